/*
 * Performs compare-and-set on a Holder's second, item and head fields by locking that holder, and
 * writes Waiter links and threads as plain fields. Each cas method compares by reference, swaps
 * only on a match and returns whether it swapped.
 */
package app.media;

public final class AtomicHelperImpl extends DispatcherPool {
    @Override
    public final void setNext(Waiter node, Waiter next) {
        // A plain write with no lock, unlike the cas methods below.
        node.next = next;
    }

    @Override
    public final void setThread(Waiter node, Thread thread) {
        node.thread = thread;
    }

    @Override
    public final boolean casSecond(Holder holder, Signal expect, Signal compItem) {
        // Locking the holder serializes all cas calls on the same holder, so the check and the
        // write cannot interleave with another thread's swap.
        synchronized (holder) {
            if (holder.second == expect) {
                holder.second = compItem;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean casItem(Holder holder, Object expect, Object compItem) {
        synchronized (holder) {
            if (holder.item == expect) {
                holder.item = compItem;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean casNext(Holder holder, Waiter expect, Waiter compWaiter) {
        synchronized (holder) {
            // This method swaps the holder's head field even though it is named casNext and
            // receives Waiter values.
            if (holder.head == expect) {
                holder.head = compWaiter;
                return true;
            } else {
                return false;
            }
        }
    }
}
