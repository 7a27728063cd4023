/*
 * Static wrappers that hand each call straight to Kotlin's CollectionsKt or ArraysKt functions, so
 * Java callers get the same results, exceptions and defaults.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers: Kotlin's, under the names their callers use. */
public final class Collections2 {
    private Collections2() {
    }

    /**
     * Copies into a new ArrayList, so changes to the result leave the source collection untouched.
     */
    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }

    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /**
     * Throws NoSuchElementException on an empty iterable, unlike firstOrNull, which returns null.
     */
    public static Object firstElement(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List concatLists(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** Joins the items (an Iterable or an array) with ", " unless given other parts; mask 63 takes every default. */
    public static String joinToString(Object items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // An array is viewed as a list, so arrays and iterables are joined the same way.
        Iterable iterable = items instanceof Object[] ? ArraysKt.asList((Object[]) items) : (Iterable) items;
        // A limit of -1 means no truncation, so the "..." marker never appears; for example, items
        // [1, 2] with a null separator give "1, 2".
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
