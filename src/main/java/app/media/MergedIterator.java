package app.media;

import java.util.Iterator;
import java.util.Map;

/**
 * kind 0 walks the entries of a map builder (xQ) and supports remove. kind 1 walks a group's items
 * and rejects remove.
 */
public final class MergedIterator implements Iterator, ResetableIterator {
    // 0: entries of a map builder, 1: items of a read-only ItemGroup
    public final int kind;
    public final Iterator delegate;

    public MergedIterator(xQ map) {
        this.kind = 0;
        TrieNodeIterator[] nodes = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            nodes[i] = new EntryNodeIterator(this);
        }
        this.delegate = new BuilderEntriesIterator(map, nodes);
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Kind 0 reports hasNext from the BuilderEntriesIterator's hasNextEntry flag rather
                // than calling hasNext on it.
                return ((BuilderEntriesIterator) this.delegate).hasNextEntry;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return (Map.Entry) ((BuilderEntriesIterator) this.delegate).next();
            default:
                return (GroupItem) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((BuilderEntriesIterator) this.delegate).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MergedIterator(ItemGroup group) {
        this.kind = 1;
        this.delegate = group.items.iterator();
    }
}
