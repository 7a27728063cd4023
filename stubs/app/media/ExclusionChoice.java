package app.media;

/** Player engine stand-in part: what to do after a load error (type 2 excludes the track) and for how long. */
public final class ExclusionChoice {
    public final int type;
    public final long durationMs;

    public ExclusionChoice(int type, long durationMs) {
        this.type = type;
        this.durationMs = durationMs;
    }
}
