package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of a dialog: once shown, its requester takes the focus.
 */
public final class RequestFocusEffect extends EffectLambda {
    public final FocusRequester requester;

    public RequestFocusEffect(FocusRequester requester, Continuation completion) {
        super(completion);
        this.requester = requester;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new RequestFocusEffect(requester, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FocusCounter.request(requester);
        return Unit.INSTANCE;
    }
}
