package app.media;

/**
 * Compose runtime stand-in: a draw style (fill or stroke). R8 merged two helpers onto it: a
 * corner radius packed as two floats, and an argument check.
 */
public abstract class StyleBase {
    public static long cornerRadius(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
