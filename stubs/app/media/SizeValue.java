package app.media;

/** Compose graphics stand-in: a size, width and height floats packed in one long (both NaN: unspecified). */
public final class SizeValue {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    public float getWidth() {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float getHeight() {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValue && ((SizeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
