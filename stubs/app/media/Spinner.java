// Compose stand-in: The circular progress indicator: one node (no drawing here).
package app.media;

public final class Spinner {
    private Spinner() {
    }

    public static void show(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Marker5 composer, int changed, int defaults) {
        Leaf.emit(composer, modifier);
    }
}
