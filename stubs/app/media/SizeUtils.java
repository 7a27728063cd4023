package app.media;

/** Compose UI stand-in: sizes packed as two floats in one long (width high, height low). */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static String sizeToString(long size) {
        return "Size(" + Float.intBitsToFloat((int) (size >>> 32)) + ", " + Float.intBitsToFloat((int) size) + ')';
    }

    public static boolean equalsSize(long a, long b) {
        return a == b;
    }

    /** A whole-pixel size (two ints, width high) as a float size. */
    public static long toSize(long intSize) {
        return TextUnitFactory.size((int) (intSize >> 32), (int) intSize);
    }
}
