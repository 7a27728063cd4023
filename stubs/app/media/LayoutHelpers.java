package app.media;

/** Small number helpers of the layout code. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
