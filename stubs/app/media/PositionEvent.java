package app.media;

/** Player engine stand-in part: an analytics event of a position discontinuity (reason, old and new). */
public final class PositionEvent implements iF {
    public final w1 eventTime;
    public final int reason;
    public final MR oldPosition;
    public final MR newPosition;

    public PositionEvent(w1 eventTime, int reason, MR oldPosition, MR newPosition) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }
}
