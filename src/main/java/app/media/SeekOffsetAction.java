/*
 * Moves a timeline by a fixed step. Mode 0 seeks 7200 back from the current position, mode 1 seeks
 * to the half-hour slot before the current one, and any other mode seeks 7200 forward.
 */
package app.media;

public final class SeekOffsetAction implements Action {

    public final int mode;
    public final TimelineState timeline;

    public SeekOffsetAction(TimelineState timeline, int mode) {
        this.mode = mode;
        this.timeline = timeline;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TimelineState earlier = this.timeline;
                earlier.seekTo(earlier.position() - 7200);
                return UnitObject.INSTANCE;
            case 1:
                // start of the current half hour, one slot back
                long nowSeconds = System.currentTimeMillis() / 1000;
                // Integer division floors to the slot start. At 6100 seconds, slotStart is 5400,
                // so the seek goes to 3600.
                long slotStart = (nowSeconds / 1800) * 1800;
                this.timeline.seekTo(slotStart - 1800);
                return UnitObject.INSTANCE;
            default:
                TimelineState later = this.timeline;
                later.seekTo(later.position() + 7200);
                return UnitObject.INSTANCE;
        }
    }
}
