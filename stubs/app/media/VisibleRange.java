package app.media;

/** Compose foundation stand-in: the range of item indexes laid out, first to last. */
public final class VisibleRange {
    public final int first;
    public final int last;

    public VisibleRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
