/*
 * Holds a mutable three-component float vector indexed 0 to 2, with a zero factory, reset,
 * component equality, a combined hash and a readable string.
 */
package app.media;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float f, float f2, float f3) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
    }

    @Override
    public final float get(int i) {
        if (i == 0) {
            return this.v1;
        }
        if (i == 1) {
            return this.v2;
        }
        // An index outside 0..2 reads as 0.0f instead of throwing.
        if (i != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final AnimationVector newZero() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void set(int i, float f) {
        if (i == 0) {
            this.v1 = f;
        } else if (i == 1) {
            this.v2 = f;
        } else {
            // A write to an index outside 0..2 is ignored.
            if (i != 2) {
                return;
            }
            this.v3 = f;
        }
    }

    public final boolean equals(Object o) {
        // Components are compared with ==, so a vector with a NaN component never equals another
        // vector.
        return (o instanceof AnimationVector3D) && ((AnimationVector3D) o).v1 == this.v1 && ((AnimationVector3D) o).v2 == this.v2 && ((AnimationVector3D) o).v3 == this.v3;
    }

    public final int hashCode() {
        // v1 and v2 are combined with multiplier 31 through StringBuilders.combineHash, and the
        // bit pattern of v3 is added to the result.
        return Float.floatToIntBits(this.v3) + StringBuilders.combineHash(this.v2, Float.floatToIntBits(this.v1) * 31, 31);
    }

    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
