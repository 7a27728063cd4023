/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

public final class MediaUtil {
    private MediaUtil() {}

    public static final int SDK_INT = PlatformUtil.sdkInt;

    public static long msToUs(long ms) {
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }

    public static long usToMs(long us) {
        return us == -9223372036854775807L || us == Long.MIN_VALUE ? us : us / 1000;
    }

    /** The bundle key of a field number, in base 36. */
    public static String keyOf(int field) {
        return Integer.toString(field, 36);
    }
}
