/*
 * Wraps a timeline and swaps one window uid and one period uid for placeholder uids, translating
 * in both directions. Lookups by PLACEHOLDER_UID map back to the replaced period uid. Periods and
 * windows read from the wrapped timeline have the matching real uid swapped for a placeholder.
 */
package app.media;

import java.util.Objects;

public final class ReplacedUidTimeline extends WrappingTimeline {
    public static final Object PLACEHOLDER_UID = new Object();
    public final Object replacedWindowUid;
    public final Object replacedPeriodUid;

    public ReplacedUidTimeline(MediaTimeline wrapped, Object windowUid, Object periodUid) {
        super(wrapped);
        this.replacedWindowUid = windowUid;
        this.replacedPeriodUid = periodUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // With no replaced period uid, the placeholder is passed to the wrapped timeline
        // unchanged.
        if (PLACEHOLDER_UID.equals(uid)) {
            Object periodUid = this.replacedPeriodUid;
            if (periodUid != null) {
                uid = periodUid;
            }
        }
        return this.timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        this.timeline.getPeriod(index, period, setIds);
        // The period uid is swapped only when setIds is true.
        if (Objects.equals(period.uid, this.replacedPeriodUid) && setIds) {
            period.uid = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        Object uidOfPeriod = this.timeline.getUidOfPeriod(index);
        int sdkInt = MediaUtil.SDK_INT;
        return Objects.equals(uidOfPeriod, this.replacedPeriodUid) ? PLACEHOLDER_UID : uidOfPeriod;
    }

    @Override
    public final TimelineWindow getWindow(int index, TimelineWindow timelineWindow, long defaultPositionProjectionUs) {
        this.timeline.getWindow(index, timelineWindow, defaultPositionProjectionUs);
        if (Objects.equals(timelineWindow.uid, this.replacedWindowUid)) {
            // Windows get TimelineWindow's own placeholder, not this class's PLACEHOLDER_UID.
            timelineWindow.uid = TimelineWindow.PLACEHOLDER_UID;
        }
        return timelineWindow;
    }
}
