/*
 * Thin static wrappers over the Kotlin runtime's equality and null checks, java.util sorting and
 * lists, and lazy values.
 */
package app.media;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime and collection helpers. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void sort(int[] values) {
        // Arrays of zero or one element are already in order, so the sort is skipped.
        if (values.length > 1) {
            Arrays.sort(values);
        }
    }

    public static List listOf(Object element) {
        // The list is immutable and holds exactly one element, which may be null.
        return Collections.singletonList(element);
    }

    /** A value computed by the initializer on first read, then kept. */
    public static LazyValue lazy(Action initializer) {
        return new LazyValue(initializer);
    }
}
