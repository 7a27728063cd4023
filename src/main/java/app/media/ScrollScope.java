package app.media;

/** Scrolls a scrollable by a distance and tells how much it took; helper is the axis logic it scrolls for. */
public abstract class ScrollScope {
    public FlingHelper helper;

    public abstract float scrollBy(float pixels);
}
