package app.media;

/** Hash helpers of the runtime internals. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
