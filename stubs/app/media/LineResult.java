package app.media;

import java.util.List;

/** Compose foundation stand-in: one built grid line, its items and spacing. */
public final class LineResult {
    public final int index;
    public final LineSpan[] items;
    public final ColumnLayout slots;
    public final List<?> spans;
    public final int spacing;

    public LineResult(int index, LineSpan[] items, ColumnLayout slots, List<?> spans, int spacing) {
        this.index = index;
        this.items = items;
        this.slots = slots;
        this.spans = spans;
        this.spacing = spacing;
    }
}
