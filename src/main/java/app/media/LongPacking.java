package app.media;

/** Two ints in one long: high in the upper 32 bits, low in the lower. */
public final class LongPacking {
    private LongPacking() {
    }

    /** mask marks the arguments given their defaults (Kotlin's default-argument mask); zero is each default. */
    public static long pack(int high, int low, int mask) {
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }
}
