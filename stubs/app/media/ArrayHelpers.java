package app.media;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's array helpers under the app's name. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** Copies src[startIndex, endIndex) into dest at destOffset. */
    public static void copyInto(int destOffset, int startIndex, int endIndex, int[] src, int[] dest) {
        // Unlike Kotlin's copyInto, which returns the destination array, this stub returns
        // nothing.
        System.arraycopy(src, startIndex, dest, destOffset, endIndex - startIndex);
    }

    public static void fillWithNull(Object[] items, int fromIndex, int toIndex) {
        java.util.Arrays.fill(items, fromIndex, toIndex, null);
    }

    public static List<String> filterNotNull(String[] values) {
        List<String> out = new ArrayList<>();
        for (String v : values) {
            if (v != null) {
                out.add(v);
            }
        }
        return out;
    }
}
