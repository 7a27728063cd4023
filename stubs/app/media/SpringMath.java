package app.media;

/** Compose UI stand-in: arithmetic on offsets packed as two floats in one long (x high, y low). */
public final class SpringMath {
    private SpringMath() {
    }

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long plus(long a, long b) {
        return StringResolverCompose.offset(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static long minus(long a, long b) {
        return StringResolverCompose.offset(getX(a) - getX(b), getY(a) - getY(b));
    }

    public static long times(long offset, float factor) {
        return StringResolverCompose.offset(getX(offset) * factor, getY(offset) * factor);
    }

    /** Keeps one axis of the offset (1 horizontal, 2 vertical) and zeroes the other. */
    public static long singleAxis(int axis, long offset) {
        return axis == 1 ? StringResolverCompose.offset(getX(offset), 0f) : StringResolverCompose.offset(0f, getY(offset));
    }
}
