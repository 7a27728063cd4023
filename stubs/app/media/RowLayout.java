package app.media;

/** Compose runtime stand-in: row and column measure policies under other names. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy Row(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy("row", arrangement, alignment);
    }

    /**
     * Makes a new policy each call, ignoring composer; Compose remembers one per arrangement and
     * alignment.
     */
    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy("row", arrangement, alignment);
    }

    public static RowPolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy("row", arrangement, alignment);
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy("row", arrangement, alignment);
    }

    public static RowPolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy("column", arrangement, alignment);
    }
}
