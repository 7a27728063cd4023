package app.media;

/**
 * Player engine stand-in part: what the analytics collector reads of a player (window, timeline,
 * ad indices, positions and buffered time).
 */
public abstract class pp {
    /** The playback state: r is the buffered duration in microseconds. */
    public static final class Info {
        public long r;
    }

    public Info g0 = new Info();

    public abstract int v();

    public abstract r80 y();

    public abstract int t();

    public abstract int u();

    public abstract long w();

    /** Checks the calling thread. */
    public abstract void b0();

    /** The current position of this playback state (milliseconds). */
    public abstract long s(Info info);
}
