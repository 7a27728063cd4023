package app.media;

/** Compose runtime stand-in: where a theme's shapes come from; DEFAULT is the stock rounded set. */
public final class ShapeSource {
    public static final ShapeSource DEFAULT = new ShapeSource();
}
