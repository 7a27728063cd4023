/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

public final class MediaSourceFactory {
    public final CompositeHolder dataSourceFactory;
    public final MediaExtractorsFactory extractorsFactory;

    public MediaSourceFactory(CompositeHolder dataSourceFactory, MediaExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    public MediaSourceBase createMediaSource(MediaItem mediaItem) {
        return new MediaSourceBase(mediaItem, dataSourceFactory);
    }
}
