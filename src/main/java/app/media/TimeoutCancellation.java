/*
 * Cancellation for a timed-out wait; a value of 500 yields "Timed out waiting for 500 ms".
 */
package app.media;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellation extends CancellationException {
    public TimeoutCancellation(long time) {
        super("Timed out waiting for " + time + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Skips capturing stack frames and shares a single empty trace.
        setStackTrace(Closeables.EMPTY_STACK_TRACE);
        return this;
    }
}
