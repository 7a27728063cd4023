package app.media;

/** Layout constraints packed in a long: the low 32 bits the maximum width in pixels, Integer.MAX_VALUE when unbounded. */
public final class ConstraintsHelper {
    private ConstraintsHelper() {
    }

    public static int maxWidth(long constraints) {
        return (int) constraints;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }
}
