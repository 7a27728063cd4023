package app.media;

/**
 * Passes the stored reason and the old and new positions unchanged to each listener it receives.
 */
public final class SlotConsumer implements EventAction {
    public final int reason;
    public final PositionInfo oldPosition;
    public final PositionInfo newPosition;

    public SlotConsumer(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void accept(Object obj) {
        PositionListener listener = (PositionListener) obj;
        listener.getClass();
        PositionInfo oldPosition = this.oldPosition;
        PositionInfo newPosition = this.newPosition;
        listener.onPositionChanged(this.reason, oldPosition, newPosition);
    }
}
