package app.media;

/** Compose runtime stand-in: a rounded-rectangle outline; path is set when the corners differ. */
public final class RoundedOutline extends Shape {
    public final RoundRectBounds roundRect;
    public final OutlinePath path;

    public RoundedOutline(RoundRectBounds roundRect, OutlinePath path) {
        this.roundRect = roundRect;
        this.path = path;
    }
}
