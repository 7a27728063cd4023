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
}
