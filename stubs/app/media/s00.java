package app.media;

/** Player engine stand-in part: how positions map to stream offsets; its duration in microseconds. */
public abstract class s00 {
    public abstract long getDurationUs();
}
