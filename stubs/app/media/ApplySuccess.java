package app.media;

/** Compose runtime stand-in: a snapshot applied. */
public final class ApplySuccess extends PlaybackUtils {
    public static final ApplySuccess INSTANCE = new ApplySuccess();

    private ApplySuccess() {
    }
    /** PlaybackUtils also stands for player components (R8 merged them); a result has nothing to prepare or release. */
    @Override
    public void prepare() {
    }

    @Override
    public void release() {
    }
}
