/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** One media item and the data source that opens its stream. */
public class MediaSourceBase {
    public final MediaItem mediaItem;
    public final CompositeHolder dataSourceFactory;

    public MediaSourceBase(MediaItem mediaItem, CompositeHolder dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }
}
