package app.media;

/**
 * How a surface item's image fills its box: fitted when compact (small), cropped otherwise
 * (medium).
 */
public final class ShapeDefaults {
    public static final ScaleMode small = ScaleMode.FIT;
    public static final ScaleMode medium = ScaleMode.CROP;

    private ShapeDefaults() {
    }
}
