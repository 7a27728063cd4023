package app.media;

/** A pair of a key part and a value part. */
public interface KeyValueEntry {
}
