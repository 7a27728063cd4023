package app.media;

/** Compose UI stand-in: a draw scope that fills or outlines shapes. This renderer stand-in draws nothing. */
public class ShapeDrawer {
    public static void drawFilled(ShapeDrawer drawer, ShapeLayer layer, int cornerX, int cornerY) {
    }

    public static void drawOutline(ShapeDrawer drawer, ShapeLayer layer, int cornerX, int cornerY) {
    }
}
