package app.media;

/** Player engine stand-in part: a playback error raised while playing a given media period. */
public final class cp extends zR {
    public final UI p;

    public cp(String message, UI periodId) {
        super(message);
        this.p = periodId;
    }
}
