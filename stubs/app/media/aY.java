// Compose stand-in: the row measure policy under its shortened name.
package app.media;

public final class aY {
    private aY() {
    }

    public static RowPolicy b(Object arrangement, Object alignment, Marker5 composer, int changed) {
        return RowLayout.policy(arrangement, alignment, composer, changed);
    }
}
