package app.media;

/** Number helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** value kept within [min, max]. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
