package app.media;

/** Player engine stand-in part: a window of a timeline and its default start position (microseconds). */
public final class q80 {
    public long l;
}
