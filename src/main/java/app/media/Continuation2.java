package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the decompiled state-machine continuations: the real ContinuationImpl. Each subclass
 * overrides one of invokeSuspend, k, resumeWithInput or resume; the others hand on to it.
 */
public abstract class Continuation2 extends ContinuationImpl implements Jg {
    @SuppressWarnings("unchecked")
    public Continuation2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return k(result);
    }

    public Object k(Object result) {
        return resumeWithInput(result);
    }

    public Object resumeWithInput(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        throw new IllegalStateException("no resume step in " + getClass().getName());
    }
}
