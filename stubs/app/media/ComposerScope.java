package app.media;

/** Compose animation stand-in: a type converter, a value to its vector (toVector) and back (fromVector). */
public final class ComposerScope {
    public final Object toVector;
    public final Object fromVector;

    public ComposerScope(Object toVector, Object fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
