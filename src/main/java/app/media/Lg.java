package app.media;

import kotlin.coroutines.Continuation;

/**
 * A state-machine continuation whose step is k(result): the real ContinuationImpl.
 */
public abstract class Lg extends Continuation2 {
    public Lg(Continuation<?> completion) {
        super(completion);
    }
}
