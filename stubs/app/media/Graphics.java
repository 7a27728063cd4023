// Compose stand-in: Colour from an ARGB int, and the Image composable (one node, no drawing here).
package app.media;

public final class Graphics {
    private Graphics() {
    }

    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static void image(Object painter, String contentDescription, UiModifier modifier, Object alignment, Object contentScale, float alpha, Marker5 composer, int changed) {
        Leaf.emit(composer, modifier);
    }
}
