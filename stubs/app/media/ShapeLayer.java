package app.media;

/** Compose UI stand-in: the shape a draw block fills or outlines (kept as data; nothing is drawn). */
public final class ShapeLayer {
    public final Object shape;

    public ShapeLayer(Object shape) {
        this.shape = shape;
    }
}
