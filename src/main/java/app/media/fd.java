package app.media;

import java.util.Collection;

/**
 * collectionSizeOrDefault of the Kotlin collections library under its shortened name.
 */
public final class fd {
    private fd() {
    }

    public static int X0(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
