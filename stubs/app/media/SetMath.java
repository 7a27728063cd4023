package app.media;

/**
 * Hash-set table arithmetic (a library internal of the Compose runtime stand-in): one control
 * byte per slot, 128 empty, 254 deleted, 255 the sentinel after the last slot, below 128 a full
 * slot's hash bits; the last word mirrors the first seven bytes.
 */
public final class SetMath {
    /** The control words of a table with no slots: the sentinel, then empty bytes. */
    public static final long[] EMPTY_CONTROL = {0x80808080808080FFL, -1L};

    private SetMath() {
    }

    /** Slots that may be filled before the table grows: seven eighths of the capacity. */
    public static int growthLimit(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity that holds n elements within the growth limit. */
    public static int capacityFor(int n) {
        return n == 7 ? 8 : n + (n - 1) / 7;
    }

    /** The next capacity of the form 2^k - 1 at or above n. */
    public static int roundUp(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    private static int get(long[] control, int i) {
        return (int) ((control[i >> 3] >> ((i & 7) << 3)) & 255);
    }

    private static void set(long[] control, int i, long value) {
        int shift = (i & 7) << 3;
        control[i >> 3] = (control[i >> 3] & ~(255L << shift)) | (value << shift);
    }

    /** Before an in-place rehash: deleted slots become empty, full slots become deleted (to place). */
    public static void prepareRehash(long[] control, int capacity) {
        for (int i = 0; i < capacity; i++) {
            int b = get(control, i);
            if (b == 254) {
                set(control, i, 128);
            } else if (b < 128) {
                set(control, i, 254);
            }
        }
        control[control.length - 1] = (control[0] & 0x00FFFFFFFFFFFFFFL) | Long.MIN_VALUE;
    }

    /** The first empty slot from start on, wrapping round; -1 when there is none. */
    public static int findFirstEmpty(long[] control, int start, int capacity) {
        for (int k = 0; k < capacity; k++) {
            int i = (start + k) % capacity;
            if (get(control, i) == 128) {
                return i;
            }
        }
        return -1;
    }
}
