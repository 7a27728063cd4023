/*
 * Static theme defaults: a fallback shape set built from ShapeSource.DEFAULT, and a primary color
 * pair made of a packed color and its copy with 0.4.
 */
package app.media;

public abstract class Theme {
    public static final ThemeColors primaryColors;
    public static final ThemeShapes fallbackShape;

    static {
        ShapeSource shapeSource = ShapeSource.DEFAULT;
        fallbackShape = new ThemeShapes(shapeSource);
        long packHighBits = PlayerUiKt.packHighBits(4282550004L);
        primaryColors = new ThemeColors(packHighBits, ComposeColor.copy(packHighBits, 0.4f));
    }
}
