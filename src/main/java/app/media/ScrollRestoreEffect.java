package app.media;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of HomeContent2.HomeRows, run again when shelves come or go: the shelf focused last is
 * looked up among the shelves shown; when it is gone, the last focused key is forgotten.
 */
public final class ScrollRestoreEffect extends EffectLambda {
    public final String[] lastFocused;
    public final Object listState;
    public final MutableState rowKeys;

    public ScrollRestoreEffect(String[] lastFocused, Object listState, MutableState rowKeys, Continuation completion) {
        super(completion);
        this.lastFocused = lastFocused;
        this.listState = listState;
        this.rowKeys = rowKeys;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new ScrollRestoreEffect(lastFocused, listState, rowKeys, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String key = lastFocused[0];
        if (key != null && !((List) rowKeys.getValue()).contains(key)) {
            lastFocused[0] = null;
        }
        return Unit.INSTANCE;
    }
}
