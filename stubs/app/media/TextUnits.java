package app.media;

/** Compose runtime stand-in: text sizes packed as unit bits over a float value. */
public final class TextUnits {
    public static final UnitType[] types = {new UnitType(0L), new UnitType(0x100000000L), new UnitType(0x200000000L)};
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private TextUnits() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
