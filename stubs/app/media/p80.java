package app.media;

/** Player engine stand-in part: a period of a timeline and the window it belongs to. */
public final class p80 {
    public Object uid;
    public int c;
}
