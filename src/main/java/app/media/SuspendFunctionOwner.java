package app.media;

import kotlin.coroutines.Continuation;

/**
 * Owns a suspend function without arguments, named a; the continuation re-enters it when resumed.
 */
public interface SuspendFunctionOwner {
    Object a(Continuation continuation);
}
