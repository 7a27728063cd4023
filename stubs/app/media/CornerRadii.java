package app.media;

/** Compose runtime stand-in: reads a corner radius packed as two floats (x high, y low). */
public final class CornerRadii {
    private CornerRadii() {
    }

    public static float x(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }
}
