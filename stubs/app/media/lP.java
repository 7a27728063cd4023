// Compose stand-in: padding values (start, top, end, bottom) under their shortened name, kept as data.
package app.media;

public final class lP {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public lP(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
