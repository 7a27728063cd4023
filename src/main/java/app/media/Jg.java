package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation as the decompiled code types it: the real kotlin one. */
public interface Jg extends Continuation<Object> {
    /** The continuation itself when it already is one, else one that hands on to it. */
    @SuppressWarnings("unchecked")
    static Jg of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Jg) {
            return (Jg) continuation;
        }
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new Jg() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
