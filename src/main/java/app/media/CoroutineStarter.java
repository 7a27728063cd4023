package app.media;

import kotlin.coroutines.Continuation;

/**
 * Owns a suspend function of one value, named start; the continuation re-enters it when resumed.
 */
public interface CoroutineStarter {
    Object start(Object value, Continuation continuation);
}
