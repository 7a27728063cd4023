package app.media;

/** Compose foundation stand-in: a scroll state, its position and the largest position in pixels. */
public final class uZ {
    public int value;
    public int maxValue;
}
