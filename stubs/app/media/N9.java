package app.media;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable string of bytes. */
public final class N9 {
    public static final N9 g = new N9(new byte[0]);
    final byte[] data;

    public N9(byte[] data) {
        this.data = data;
    }

    public static N9 of(String text) {
        return new N9(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The size in bytes. */
    public int d() {
        return data.length;
    }

    /** The bytes as UTF-8 text. */
    public String q() {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** The last index of other in bytes, or -1. */
    public static int k(N9 bytes, N9 other) {
        for (int i = bytes.data.length - other.data.length; i >= 0; i--) {
            if (Arrays.equals(Arrays.copyOfRange(bytes.data, i, i + other.data.length), other.data)) {
                return i;
            }
        }
        return -1;
    }

    /** The bytes from begin to end (mask bit 2: to the end). */
    public static N9 o(N9 bytes, int begin, int end, int mask) {
        return new N9(Arrays.copyOfRange(bytes.data, begin, (mask & 2) != 0 ? bytes.data.length : end));
    }
}
