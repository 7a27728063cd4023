package app.media;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the items of a node set in slot order. */
public final class NodeSetIterator implements Iterator<Object> {
    private final Object[] keys;
    private int index;

    public NodeSetIterator(NodeSet set) {
        // Later regrows or clears of the set go unseen here.
        this.keys = set.keys;
    }

    @Override
    public boolean hasNext() {
        return index < keys.length && keys[index] != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return keys[index++];
    }
}
