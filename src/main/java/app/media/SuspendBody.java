package app.media;

import kotlin.coroutines.Continuation;

/**
 * Owns a suspend function without arguments; the continuation re-enters it when resumed.
 */
public interface SuspendBody {
    Object run(Continuation continuation);
}
