package app.media;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context under the name some decompiled code types it by.
 */
public interface CoroutineContext2 extends CoroutineContext {
    /** This context with the other's elements added, as plus does. */
    default CoroutineContext merge(CoroutineContext other) {
        return plus(other);
    }
}
