/*
 * A doubly linked node whose next and prev links are read and swapped atomically through field
 * updaters on two volatile fields. getNext reads a next link holding MapFactory.REMOVED as null.
 * Subclasses decide through isRemoved whether a node counts as removed. remove splices the nearest
 * live predecessor and successor around this node and starts over when either neighbour turns out
 * to be removed after the link is written.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedListNode {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    /**
     * A new node starts with its prev link at the list head and a null next link, so getNext
     * returns null until a next link is set.
     */
    public LinkedListNode(ListHead listHead) {
        this._prev$volatile = listHead;
    }

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final LinkedListNode getNext() {
        Object union = nextUpdater.get(this);
        if (union == MapFactory.REMOVED) {
            return null;
        }
        return (LinkedListNode) union;
    }

    public final void remove() {
        // A node with no next link, or whose next is the REMOVED marker, has nothing to unlink.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater prevField = LinkedListNode.prevUpdater;
            // Nearest previous node that is not removed
            LinkedListNode previous;
            // Walks back through removed predecessors; previous ends null if the chain runs out.
            for (previous = (LinkedListNode) prevField.get(this); previous != null && previous.isRemoved(); previous = (LinkedListNode) prevField.get(previous)) {
            }
            // Nearest next node that is not removed, or the tail
            LinkedListNode next = getNext();
            Intrinsics.checkNotNull(next);
            LinkedListNode afterNext;
            // Skips removed successors but stops at the last node of the chain even if it is
            // removed, since there is nothing further to step to.
            for (; next.isRemoved(); next = afterNext) {
                afterNext = next.getNext();
                if (afterNext == null) {
                    break;
                }
            }
            while (true) {
                Object union = prevField.get(next);
                // A successor whose prev link is null keeps null; otherwise its prev is pointed
                // past this node to the live predecessor.
                LinkedListNode newPrev = union == null ? null : previous;
                do {
                    if (prevField.compareAndSet(next, union, newPrev)) {
                        if (previous != null) {
                            nextUpdater.set(previous, next);
                        }
                        // If either neighbour was marked removed meanwhile, the new links may
                        // point at a dead node, so the whole search restarts from this node.
                        if (next.isRemoved() && next.getNext() != null || previous != null && previous.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevField.get(next) == union);
            }
        }
    }

    public abstract boolean isRemoved();
}
