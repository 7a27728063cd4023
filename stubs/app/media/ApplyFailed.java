package app.media;

/** Compose runtime stand-in: a snapshot that could not be applied (its parent was applied or disposed first). */
public final class ApplyFailed extends PlaybackUtils {
    /** PlaybackUtils also stands for player components (R8 merged them); a result has nothing to prepare or release. */
    @Override
    public void prepare() {
    }

    @Override
    public void release() {
    }
}
