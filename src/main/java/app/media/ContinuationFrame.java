package app.media;

import kotlin.coroutines.Continuation;

/**
 * The saved frame of a suspended function: the real ContinuationImpl, stepped by invokeSuspend.
 */
public abstract class ContinuationFrame extends Continuation2 {
    public ContinuationFrame(Continuation<?> completion) {
        super(completion);
    }
}
