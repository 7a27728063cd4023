/*
 * Holds four float offsets as an immutable value passed to mQ with 2. equals, hashCode and
 * toString are all built from these four fields.
 */
package app.media;

public final class RelativeCubicCurveTo extends mQ {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeCubicCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCubicCurveTo)) {
            return false;
        }
        RelativeCubicCurveTo o = (RelativeCubicCurveTo) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, unlike ==, so equal
        // objects keep equal float bits.
        return Float.compare(this.dx1, o.dx1) == 0 && Float.compare(this.dy1, o.dy1) == 0 && Float.compare(this.dx2, o.dx2) == 0 && Float.compare(this.dy2, o.dy2) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.dy2) + StringBuilders.p(this.dx2, StringBuilders.p(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return StringBuilders.t(sb, this.dy2, ')');
    }
}
