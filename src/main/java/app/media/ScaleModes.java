package app.media;

/**
 * The default image scale: crop to fill.
 */
public final class ScaleModes {
    public static final ScaleMode DEFAULT = ScaleMode.CROP;

    private ScaleModes() {
    }
}
