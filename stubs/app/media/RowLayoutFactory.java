package app.media;

/** Compose runtime stand-in: row and column measure policies. */
public final class RowLayoutFactory {
    private RowLayoutFactory() {
    }

    public static RowPolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy("row", arrangement, alignment);
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy("column", arrangement, alignment);
    }

    /**
     * A new policy each call, where Compose's columnMeasurePolicy remembers one.
     */
    public static RowPolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy("column", arrangement, alignment);
    }
}
