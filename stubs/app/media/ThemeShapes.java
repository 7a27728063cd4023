package app.media;

/** Compose runtime stand-in: a theme's shapes, kept as data. */
public final class ThemeShapes {
    public final ShapeSource source;

    public ThemeShapes(ShapeSource source) {
        this.source = source;
    }
}
