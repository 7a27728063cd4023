/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import java.util.List;

/** One window for each playlist entry (HolderSnapshot). */
public final class PlaylistTimeline extends MediaTimeline {
    public final List holders;
    public final ShuffleOrder shuffleOrder;

    public PlaylistTimeline(List holders, ShuffleOrder shuffleOrder) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowCount = holders.size();
    }

    public HolderSnapshot holder(int windowIndex) {
        return (HolderSnapshot) holders.get(windowIndex);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < windowCount; i++) {
            if (holder(i).uid.equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        period.uid = setIds ? holder(index).uid : null;
        period.windowIndex = index;
        return period;
    }

    @Override
    public Object getUidOfPeriod(int index) {
        return holder(index).uid;
    }

    /** Live items are dynamic and not seekable; the length is unknown (-9223372036854775807). */
    @Override
    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        MediaItem item = holder(index).mediaSource.mediaItem;
        boolean live = item.liveConfiguration.targetOffsetMs != -9223372036854775807L;
        window.set(item, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, !live, live, null, 0L, -9223372036854775807L, 0L);
        window.uid = holder(index).uid;
        return window;
    }
}
