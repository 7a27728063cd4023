package app.media;

/** Player engine stand-in part: where an extractor puts its tracks. */
public interface gT {
}
