package app.media;

/** Compose runtime stand-in: a size in sp packed as a text unit (unit type in the high bits, float bits low). */
public final class SpUnits {
    private SpUnits() {
    }

    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
