/*
 * Thin static forwards to Kotlin's Intrinsics under the callers' names, plus a one-element list
 * helper.
 */
package app.media;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks under the names the callers use. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * Both equality names give Intrinsics.areEqual: true when both are null or a.equals(b), and no
     * exception when a is null.
     */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Throws when value is null, with expression named in the message.
     */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParamNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    /**
     * The list is immutable with size one; set or add throws UnsupportedOperationException.
     */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
