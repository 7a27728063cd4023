package app.media;

/** A loader of values by index. */
public interface IndexedLoader {
}
