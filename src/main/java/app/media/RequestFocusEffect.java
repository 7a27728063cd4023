package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Effect of a dialog: once shown, its requester takes the focus shortly after.
 */
public final class RequestFocusEffect extends EffectLambda {
    public final FocusRequester requester;
    private int label;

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
        if (label == 0) {
            label = 1;
            Object done = DelayedFlushCoroutineKt.delayedFlushCoroutine(requester, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
