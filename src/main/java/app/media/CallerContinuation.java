package app.media;

import kotlin.coroutines.Continuation;

/**
 * The continuation of the caller of a suspend function.
 */
public interface CallerContinuation extends Continuation<Object> {
}
