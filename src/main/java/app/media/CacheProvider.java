package app.media;

/** Gives the disk cache that a URI request may read and fill. */
public interface CacheProvider {
}
