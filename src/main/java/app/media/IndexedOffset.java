/*
 * Immutable pair of an int index and a long offset.
 */
package app.media;

public final class IndexedOffset {
    public final int index;
    public final long offset;

    public IndexedOffset(int i, long j) {
        this.index = i;
        this.offset = j;
    }
}
