package app.media;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * kotlinx immutable-collections stand-in part: walks the entries of a persistent map's builder
 * along a path of node cursors, and removes through the builder. The stand-in's roots are flat,
 * so the path is one cursor long.
 */
public final class BuilderEntriesIterator implements Iterator {
    public final xQ builder;
    public final TrieNodeIterator[] path;
    public int pathLastIndex;
    public boolean hasNextEntry;
    public int expectedModCount;
    private Object lastIteratedKey;
    private boolean nextWasInvoked;

    public BuilderEntriesIterator(xQ builder, TrieNodeIterator[] path) {
        this.builder = builder;
        this.path = path;
        this.expectedModCount = builder.modCount;
        path[0].reset(builder.d);
        hasNextEntry = path[0].hasNextKey();
    }

    @Override
    public boolean hasNext() {
        return hasNextEntry;
    }

    @Override
    public Object next() {
        checkForComodification();
        if (!hasNextEntry) {
            throw new NoSuchElementException();
        }
        EntryNodeIterator node = (EntryNodeIterator) path[pathLastIndex];
        lastIteratedKey = node.buffer[node.index];
        nextWasInvoked = true;
        Object entry = node.next();
        hasNextEntry = node.hasNextKey();
        return entry;
    }

    @Override
    public void remove() {
        if (!nextWasInvoked) {
            throw new IllegalStateException();
        }
        checkForComodification();
        if (hasNextEntry) {
            TrieNodeIterator node = path[pathLastIndex];
            Object currentKey = node.buffer[node.index];
            builder.remove(lastIteratedKey);
            resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.d, currentKey, 0);
        } else {
            builder.remove(lastIteratedKey);
        }
        lastIteratedKey = null;
        nextWasInvoked = false;
        expectedModCount = builder.modCount;
    }

    /** Puts the cursor back on key in root (hash and shift find it in a trie; a flat root needs neither). */
    public void resetPath(int hash, D90 root, Object key, int shift) {
        pathLastIndex = 0;
        TrieNodeIterator node = path[0];
        node.reset(root);
        while (node.hasNextKey() && !Objects.equals(node.buffer[node.index], key)) {
            node.index += 2;
        }
        hasNextEntry = node.hasNextKey();
    }

    private void checkForComodification() {
        if (builder.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
