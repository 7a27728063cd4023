package app.media;

import java.util.Arrays;
import java.util.List;

/** Kotlin listOf over an array. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
