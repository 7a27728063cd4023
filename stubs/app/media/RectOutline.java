package app.media;

/** Compose runtime stand-in: a rectangular outline. */
public final class RectOutline extends Shape {
    public final RectBounds rect;

    public RectOutline(RectBounds rect) {
        this.rect = rect;
    }
}
