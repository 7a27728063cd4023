package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of HomeScreen.HomeContent, run again whenever its focus count changes: the current tab's
 * rail item takes focus.
 */
public final class ChannelFocusEffect extends EffectLambda {
    public final EP focusedIndex;
    public final xr focusRequester;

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
        FocusCounter.request(focusRequester);
        return Unit.INSTANCE;
    }
}
