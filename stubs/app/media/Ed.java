// Compose stand-in: the column measure policy under its shortened name.
package app.media;

public final class Ed {
    private Ed() {
    }

    public static RowPolicy a(Object arrangement, Object alignment, Marker5 composer, int changed) {
        return RowLayout.columnPolicy(arrangement, alignment, composer, changed);
    }
}
