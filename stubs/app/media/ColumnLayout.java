package app.media;

/** Compose runtime stand-in: the column measure policy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static RowPolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy("column", arrangement, alignment);
    }
}
