package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Effect of HomeScreen.HomeContent, run again whenever its focus index changes: while the index is
 * set (0 or more), the current tab's rail item takes focus shortly after and the index is cleared.
 */
public final class ChannelFocusEffect extends EffectLambda {
    public final EP focusedIndex;
    public final xr focusRequester;
    private int label;

    public ChannelFocusEffect(EP focusedIndex, xr focusRequester, Continuation completion) {
        super(completion);
        this.focusedIndex = focusedIndex;
        this.focusRequester = focusRequester;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new ChannelFocusEffect(focusedIndex, focusRequester, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = DelayedReleaseCoroutineKt.delayedReleaseCoroutine((MutableIntState) focusedIndex, focusRequester, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
