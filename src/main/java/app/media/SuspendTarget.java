package app.media;

import kotlin.coroutines.Continuation;

/**
 * Owns a suspend function of two longs; the continuation re-enters it when resumed.
 */
public interface SuspendTarget {
    Object run(long first, long second, Continuation continuation);
}
