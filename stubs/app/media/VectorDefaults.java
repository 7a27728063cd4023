// Compose stand-in: the default fill type of a vector path (non-zero).
package app.media;

public final class VectorDefaults {
    public static final int fillType = 0;

    private VectorDefaults() {
    }
}
