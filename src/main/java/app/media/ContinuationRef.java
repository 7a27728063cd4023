package app.media;

import kotlin.coroutines.Continuation;

/**
 * The continuation of the caller that a suspended function returns to.
 */
public interface ContinuationRef extends Continuation<Object> {
}
