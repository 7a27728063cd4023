package app.media;

import kotlin.coroutines.Continuation;

/**
 * Owns a suspend function of one value; the continuation re-enters it when resumed.
 */
public interface SuspendRunner {
    Object run(Object value, Continuation continuation);
}
