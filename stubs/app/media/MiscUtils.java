package app.media;

/** Number helpers of the runtime internals. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** The long read as unsigned. */
    public static double toUnsignedDouble(long value) {
        return value >= 0 ? (double) value : (double) (value >>> 1) * 2.0 + (value & 1);
    }
}
