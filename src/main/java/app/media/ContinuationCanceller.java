/*
 * Cancel handler whose mode sets what cancellation does to an event continuation. Mode 0 cancels
 * it with the job's cancellation cause, and any other mode just resumes it with the unit value.
 * For a reusable continuation, mode 0 first races on the dispatched task's reusable slot and may
 * hand the cause over there instead of cancelling.
 */
package app.media;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationCanceller extends CancelHandlerBase {

    public final int mode;
    public final EventCallback continuation;

    public ContinuationCanceller(EventCallback continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        // Only mode 0 reports itself cancellable.
        switch (mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onCancellation(Throwable th) {
        switch (mode) {
            case 0: {
                JobRef job = getJob();
                EventCallback continuation = this.continuation;
                Throwable cause = continuation.getCancellationCause(job);
                if (continuation.isReusable()) {
                    DispatchedTask task = (DispatchedTask) continuation.delegate;
                    // hand the cause to a claimed reusable slot, or clear an unclaimed one
                    claim:
                    while (true) {
                        AtomicReferenceFieldUpdater updater = DispatchedTask.REUSABLE_UPDATER;
                        Object state = updater.get(task);
                        MarkerSymbol claimed = Checks.REUSABLE_CLAIMED;
                        // A claimed slot takes the cause in place of a direct cancel. If the swap
                        // fails while the slot still reads claimed, it retries; otherwise the
                        // outer loop rereads the state.
                        if (Checks.areEqual(state, claimed)) {
                            do {
                                if (updater.compareAndSet(task, claimed, cause)) {
                                    return;
                                }
                            } while (updater.get(task) == claimed);
                            continue;
                        }
                        // A slot that already holds a Throwable ends the call without cancelling.
                        if (state instanceof Throwable) {
                            return;
                        }
                        // Any other state is cleared to null before the cancel below runs, and the
                        // swap retries while the state is unchanged.
                        do {
                            if (updater.compareAndSet(task, state, null)) {
                                break claim;
                            }
                        } while (updater.get(task) == state);
                    }
                }
                continuation.cancel(cause);
                // detachChild is called only for continuations that are not reusable.
                if (!continuation.isReusable()) {
                    continuation.detachChild();
                }
                return;
            }
            default:
                // Ignores th and resumes the continuation with the unit value.
                this.continuation.resumeWith(UnitObject.INSTANCE);
                return;
        }
    }
}
