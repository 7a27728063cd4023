package app.media;

/** Byte helpers: the empty array, and the bounds check of a range in an array. */
public final class Rb0 {
    public static final byte[] a = new byte[0];

    private Rb0() {
    }

    public static void c(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
