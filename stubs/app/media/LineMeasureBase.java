package app.media;

/** Player stand-in: a decoder output buffer (flags, timestamp, whether it was skipped); release hands it back. */
public abstract class LineMeasureBase {
    public int flags;
    public long timestamp;
    public boolean skipped;

    public abstract void clear();

    public abstract void release();
}
