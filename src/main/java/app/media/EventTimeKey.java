package app.media;

/**
 * Sort key of an upcoming event: how long from now until it ends.
 */
public final class EventTimeKey implements Ls {
    public final long now;
    public final int kind;

    public EventTimeKey(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object a(Object event) {
        return ((PlaybackHolder) event).end - now;
    }
}
