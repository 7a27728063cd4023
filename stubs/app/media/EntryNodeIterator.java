package app.media;

/** kotlinx immutable-collections stand-in part: a node cursor whose entries write through to the builder being iterated. */
public final class EntryNodeIterator extends TrieNodeIterator {
    public final MergedIterator parent;

    public EntryNodeIterator(MergedIterator parent) {
        this.parent = parent;
    }

    public MapEntry next() {
        MapEntry entry = new MapEntry(parent, buffer[index], buffer[index + 1]);
        index += 2;
        return entry;
    }
}
