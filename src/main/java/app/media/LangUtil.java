/*
 * Equality and exception-suppression helpers.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class LangUtil {
    private LangUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException on self-suppression, so a
        // throwable is never added to itself.
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
