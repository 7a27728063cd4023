package app.media;

/** Player engine stand-in part: the configuration an audio track was made with. */
public final class TrackConfig {
}
