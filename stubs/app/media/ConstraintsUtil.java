package app.media;

/**
 * Compose UI stand-in: layout constraints packed in one long, 16 bits each for min width, max
 * width, min height and max height (high to low); 0xFFFF is unbounded (Integer.MAX_VALUE).
 */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) field(minWidth) << 48) | ((long) field(maxWidth) << 32) | ((long) field(minHeight) << 16) | field(maxHeight);
    }

    private static int field(int value) {
        // Sizes above 0xFFFE are clamped to 0xFFFE here, while Compose's Constraints throws when a
        // size is too large to represent.
        return value == Integer.MAX_VALUE ? 0xFFFF : Math.min(value, 0xFFFE);
    }

    private static int value(long constraints, int shift) {
        int v = (int) (constraints >>> shift) & 0xFFFF;
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static int minWidth(long constraints) {
        return value(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return value(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return value(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return value(constraints, 0);
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }

    public static String toText(long constraints) {
        return "Constraints(minWidth = " + minWidth(constraints) + ", maxWidth = " + maxWidth(constraints)
                + ", minHeight = " + minHeight(constraints) + ", maxHeight = " + maxHeight(constraints) + ')';
    }
}
