package app.media;

import java.util.List;

/** Compose foundation stand-in: one grid line, its items' spans and the index of its first item. */
public final class LineEntry {
    public final int startSegment;
    public final List<ItemSpan> segments;

    public LineEntry(int startSegment, List<ItemSpan> segments) {
        this.startSegment = startSegment;
        this.segments = segments;
    }
}
