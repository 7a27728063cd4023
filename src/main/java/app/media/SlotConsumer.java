/*
 * Holds a discontinuity reason with the old and new playback positions. On accept it casts the
 * argument to PlayerListener and reports them through onPositionDiscontinuity. A null argument
 * throws at getClass, and an object of another type throws ClassCastException.
 */
package app.media;

public final class SlotConsumer implements EventAction {
    public final int reason;
    public final PlaybackPosition oldPosition;
    public final PlaybackPosition newPosition;

    public SlotConsumer(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void accept(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        listener.getClass();
        PlaybackPosition oldPosition = this.oldPosition;
        PlaybackPosition newPosition = this.newPosition;
        listener.onPositionDiscontinuity(this.reason, oldPosition, newPosition);
    }
}
