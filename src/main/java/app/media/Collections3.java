package app.media;

import java.util.Arrays;
import java.util.List;

/** Kotlin list helpers. */
public final class Collections3 {
    private Collections3() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items.length > 0 ? Arrays.asList(items) : java.util.Collections.emptyList();
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** The index of the last element, the one removeLast takes; an empty list has none. */
    public static int targetIndex(List<?> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.size() - 1;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
