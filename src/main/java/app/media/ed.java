package app.media;

import java.util.Collection;

/**
 * The indices helper of the Kotlin collections library under its shortened name.
 */
public final class ed {
    private ed() {
    }

    /** indices: 0 until the collection's size. */
    public static Iterable P0(Collection items) {
        int size = items.size();
        return () -> new Oz(size);
    }
}
