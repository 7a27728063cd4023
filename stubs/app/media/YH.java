package app.media;

/** Player engine stand-in part: a codec adapter the renderers feed. */
public interface YH {
    void release();
}
