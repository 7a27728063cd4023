package app.media;

/** Compose animation stand-in: an animation vector, one float per component. */
public final class Vector2Value {
    private final float[] values;

    public Vector2Value(float... values) {
        this.values = values;
    }

    public int getSize() {
        return values.length;
    }

    /**
     * An index past the end throws here, whereas Compose's AnimationVector2D returns 0f.
     */
    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vector2Value && java.util.Arrays.equals(values, ((Vector2Value) other).values);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values);
    }
}
