package app.media;

import kotlinx.coroutines.CompletedExceptionally;

/** A coroutine's result when its block threw: kotlinx.coroutines' own failed-state class. */
public final class FailedResult extends CompletedExceptionally {
    public FailedResult(boolean handled, Throwable cause) {
        super(cause, handled);
    }
}
