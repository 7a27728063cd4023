package app.media;

/** Compose runtime stand-in: the column measure policy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static RowPolicy policy(Object arrangement, Object alignment, Marker5 composer, int changed) {
        return new RowPolicy("column", arrangement, alignment);
    }
}
