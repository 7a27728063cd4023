/*
 * Wraps an int that is read as an unsigned 32-bit value for ordering and printing, while equality
 * and hashing use the raw bits.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        int otherValue = ((UnsignedInt) other).value;
        int ownValue = this.value;
        // Flipping the sign bit makes signed comparison order the values as unsigned
        return Intrinsics.compare(ownValue ^ Integer.MIN_VALUE, otherValue ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof UnsignedInt) && this.value == ((UnsignedInt) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Masking into a long prints -1 as 4294967295.
        return String.valueOf(this.value & 4294967295L);
    }
}
