/*
 * Walks a doubly linked chain of jY nodes from next up to and including end. When direction is 0
 * it follows f, and otherwise it follows g. a(node) moves both cursors off a node before it is
 * unlinked, so iteration can go on afterwards. next() returns null instead of throwing once the
 * walk is done.
 */
package app.media;

import java.util.Iterator;

public final class LinkedNodeIterator extends lY implements Iterator {
    public final int direction;
    public jY end;
    public jY next;

    public LinkedNodeIterator(jY first, jY last, int i) {
        super();
        this.direction = i;
        this.end = last;
        this.next = first;
    }

    // Moves the cursors off a node that is being removed.
    @Override
    public final void a(jY node) {
        // When the removed node is both the next and the end node, the iteration simply ends.
        if (this.end == node && node == this.next) {
            this.next = null;
            this.end = null;
        }
        jY current = this.end;
        // end steps the opposite way to iteration (g when direction is 0), so it stays on the last
        // node not yet visited.
        if (current == node) {
            jY nodeStep;
            switch (this.direction) {
                case 0: {
                    nodeStep = current.g;
                    break;
                }
                default: {
                    nodeStep = current.f;
                    break;
                }
            }
            this.end = nodeStep;
        }
        jY pending = this.next;
        // If the pending node is removed and it was also the end, nothing is left to visit.
        if (pending == node) {
            jY last = this.end;
            if (pending != last && last != null) {
                this.next = step(pending);
            } else {
                this.next = null;
            }
        }
    }

    public final jY step(jY node) {
        switch (this.direction) {
            case 0: {
                return node.f;
            }
            default: {
                return node.g;
            }
        }
    }

    public final boolean hasNext() {
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        jY next = this.next;
        jY end = this.end;
        if (next != end && end != null) {
            this.next = step(next);
        } else {
            this.next = null;
        }
        return next;
    }
}
