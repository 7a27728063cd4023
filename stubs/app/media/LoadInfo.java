package app.media;

/** Player engine stand-in part: what a load event tells of the load itself. */
public final class LoadInfo {
}
