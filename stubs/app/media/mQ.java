package app.media;

/** One command of a vector path, kept as data (nothing is drawn); flags tell curves from lines. */
public abstract class mQ {
    public final int flags;

    public mQ(int flags) {
        this.flags = flags;
    }
}
