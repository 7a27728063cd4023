package app.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * List builders of the Kotlin collections library under their shortened names.
 */
public final class ed {
    private ed() {
    }

    /** indices: 0 until the collection's size. */
    public static Iterable P0(Collection items) {
        int size = items.size();
        return () -> new Oz(size);
    }

    /** listOf */
    public static List R0(Object[] items) {
        return Arrays.asList(items);
    }

    /** listOfNotNull: the items that are not null, in order. */
    public static ArrayList S0(Object[] items) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    /** The index of a forEachIndexed ran past Int.MAX_VALUE. */
    public static void W0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
