package app.media;

/** Compose runtime stand-in: the stroke draw style (width, miter limit, cap and join kinds). */
public final class StrokeSpanStyle extends StyleBase {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeSpanStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
