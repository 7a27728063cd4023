/*
 * Wraps a LinkedListNode; toString renders it as Removed[node].
 */
package app.media;

public final class Removed {
    public final LinkedListNode item;

    public Removed(LinkedListNode item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + item + "]";
    }
}
