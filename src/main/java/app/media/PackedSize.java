/*
 * Wraps a long that packs two 32-bit integers, the high half read first and the low half second,
 * and prints them as "first x second".
 */
package app.media;

public final class PackedSize {
    public final long packedSize;

    public PackedSize(long j) {
        this.packedSize = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    /** Formats the packed value as "width x height". */
    public static String asString(long j) {
        // Both halves are cast to int and keep their sign: (1920L << 32) | 1080 prints "1920 x
        // 1080".
        return (int) (j >> 32) + " x " + (int) (j & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packedSize == ((PackedSize) obj).packedSize;
    }

    @Override
    public final int hashCode() {
        long j = this.packedSize;
        // Folds the two halves together with XOR, the same value Long.hashCode gives, so equal
        // packed values hash equally.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        long j = this.packedSize;
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(" x ");
        sb.append(i2);
        return sb.toString();
    }
}
