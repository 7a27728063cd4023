package app.media;

/** Player engine stand-in part: the loudness controller a codec is registered with (none here). */
public final class K4 {
}
