/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

public final class SeekUtil {
    /** The version of the stored ad and seek data. */
    public static final int VERSION = 1;

    private SeekUtil() {}

    /** The bundle key of a field number. */
    public static String register(int field) {
        return MediaUtil.keyOf(field);
    }

    /** The index of the last value at or below [value] in the sorted list, or 0 when all are above it. */
    public static int floorIndex(LongList list, long value) {
        int low = 0;
        int high = list.size - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (list.get(mid) <= value) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(found, 0);
    }
}
