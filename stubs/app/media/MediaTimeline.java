/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline();

    public int windowCount;

    public boolean isEmpty() {
        return windowCount == 0;
    }
}
