package app.media;

/** Compose runtime stand-in: the column measure policy. */
public final class ColumnLayout {
    /** A grid's column slots: each column's width and offset. */
    public final int[] widths;
    public final int[] offsets;

    public ColumnLayout(int[] widths, int[] offsets) {
        this.widths = widths;
        this.offsets = offsets;
    }

    public static RowPolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy("column", arrangement, alignment);
    }
}
