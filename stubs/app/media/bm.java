package app.media;

/** A state flow's stored form of null. */
public final class bm {
}
