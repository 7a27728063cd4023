package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation, under the name some decompiled code types it by.
 */
public interface Resumable extends Continuation<Object> {
    default CoroutineContext context() {
        return getContext();
    }
}
