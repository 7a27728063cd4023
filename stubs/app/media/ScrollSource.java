package app.media;

/** Compose foundation stand-in: a scroll driven through a scrolling logic (helper), forward or reversed. */
public final class ScrollSource {
    public final FlingHelper helper;
    public final boolean forward;
    /** While a bring-into-view animation runs; whether a focused child is being followed. */
    public boolean isBusy;
    public boolean isPending;
    /** The bring-into-view requests waiting for the animation. */
    public final RequestQueue completion = new RequestQueue();

    public ScrollSource(FlingHelper helper, boolean forward) {
        this.helper = helper;
        this.forward = forward;
    }
}
