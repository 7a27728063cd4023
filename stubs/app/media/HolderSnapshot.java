/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

public final class HolderSnapshot {
    public final Object uid;
    public final MediaSourceBase mediaSource;

    public HolderSnapshot(Object uid, MediaSourceBase mediaSource) {
        this.uid = uid;
        this.mediaSource = mediaSource;
    }
}
