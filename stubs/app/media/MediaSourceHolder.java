/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

public final class MediaSourceHolder {
    public final Object uid = new Object();
    public final MediaSourceBase mediaSource;
    public final boolean useLazyPreparation;

    public MediaSourceHolder(MediaSourceBase mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
        this.useLazyPreparation = useLazyPreparation;
    }
}
