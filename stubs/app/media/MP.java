/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** A byte array read from a position: big-endian numbers. */
public final class MP {
    public final byte[] a;
    /** The read position. */
    public int b;

    public MP(byte[] data) {
        this.a = data;
    }

    /** Reads an unsigned byte. */
    public int t() {
        return a[b++] & 0xFF;
    }

    /** Reads an unsigned 16-bit value. */
    public int z() {
        return (t() << 8) | t();
    }

    /** Reads a 32-bit value as a non-negative int. */
    public int x() {
        int value = (z() << 16) | z();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** Reads a 64-bit value. */
    public long n() {
        return ((long) ((z() << 16) | z()) << 32) | (((long) ((z() << 16) | z())) & 0xFFFFFFFFL);
    }

    /** Skips bytes. */
    public void G(int count) {
        b += count;
    }
}
