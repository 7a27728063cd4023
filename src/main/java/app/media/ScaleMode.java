package app.media;

/**
 * How an image fills its bounds.
 */
public enum ScaleMode {
    CROP,
    FIT
}
