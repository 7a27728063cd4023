package app.media;

/** Player engine stand-in part: what a load event tells of the media being loaded. */
public final class LoadData {
}
