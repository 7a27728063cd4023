package app.media;

/** Compose foundation stand-in: a scroll driven through a scrolling logic (helper), forward or reversed. */
public final class ScrollSource {
    public final FlingHelper helper;
    public final boolean forward;

    public ScrollSource(FlingHelper helper, boolean forward) {
        this.helper = helper;
        this.forward = forward;
    }
}
