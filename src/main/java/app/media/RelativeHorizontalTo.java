/*
 * Path command for a relative horizontal move; it holds only the x offset dx.
 */
package app.media;

public final class RelativeHorizontalTo extends PathCommand {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object pc) {
        if (this == pc) {
            return true;
        }
        boolean sameType = pc instanceof RelativeHorizontalTo;
        if (!sameType) {
            return false;
        }
        RelativeHorizontalTo m = (RelativeHorizontalTo) pc;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which keeps equals
        // consistent with Float.hashCode below.
        return Float.compare(this.dx, m.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    public final String toString() {
        // Builds "RelativeHorizontalTo(dx=" followed by dx and a closing parenthesis.
        return RendererSupport.finishWithFloat(new StringBuilder("RelativeHorizontalTo(dx="), dx, ')');
    }
}
