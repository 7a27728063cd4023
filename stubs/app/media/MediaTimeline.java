/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** The windows and periods that the player plays; the stand-in has one period per window. */
public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline();

    public int windowCount;

    public boolean isEmpty() {
        return windowCount == 0;
    }

    public int getIndexOfPeriod(Object uid) {
        return -1;
    }

    public TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    public Object getUidOfPeriod(int index) {
        throw new IndexOutOfBoundsException();
    }

    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }
}
