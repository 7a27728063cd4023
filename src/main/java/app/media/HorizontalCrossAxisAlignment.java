/*
 * Cross-axis alignment that delegates to a horizontal bias and compares by that bias.
 */
package app.media;

public final class HorizontalCrossAxisAlignment extends CrossAxisAlignment {
    public final HorizontalBias alignment;

    public HorizontalCrossAxisAlignment(HorizontalBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int align(int size, LayoutDirection layoutDirection) {
        // Aligns zero-width content within size, which yields the bias offset for the given layout
        // direction.
        return this.alignment.align(0, size, layoutDirection);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        return Checks.areEqual(this.alignment, ((HorizontalCrossAxisAlignment) other).alignment);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the bits of the bias float.
        return Float.floatToIntBits(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
    }
}
