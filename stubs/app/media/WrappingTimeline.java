/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** A timeline that hands every question on to the one it wraps. */
public class WrappingTimeline extends MediaTimeline {
    public final MediaTimeline timeline;

    public WrappingTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
        this.windowCount = timeline.windowCount;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        return timeline.getPeriod(index, period, setIds);
    }

    @Override
    public Object getUidOfPeriod(int index) {
        return timeline.getUidOfPeriod(index);
    }

    @Override
    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        return timeline.getWindow(index, window, defaultPositionProjectionUs);
    }
}
