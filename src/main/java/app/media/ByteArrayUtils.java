package app.media;

import kotlin.jvm.functions.Function1;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    /** Marks every slot of a hash set's control words empty (0x80 in each byte). */
    public static void fillEmpty(long[] control) {
        java.util.Arrays.fill(control, 0x8080808080808080L);
    }

    public static String joinToString(byte[] bytes, CharSequence separator, Function1<Byte, CharSequence> transform) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(transform.invoke(bytes[i]));
        }
        return sb.toString();
    }
}
