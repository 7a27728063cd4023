/*
 * Wraps a scheduled future so that release() cancels it without interrupting a task that is
 * already running.
 */
package app.media;

import java.util.concurrent.ScheduledFuture;

public final class FutureDisposableHandle implements Releasable {
    public final ScheduledFuture future;
    public FutureDisposableHandle(ScheduledFuture future) {
        super();
        this.future = future;
    }
    @Override
    public final void release() {
        future.cancel(false);
    }

    @Override
    public final String toString() {
        // The prefix is a fixed literal, followed by the future's own string.
        return "DisposableFutureHandle[" + future + ']';
    }
}
