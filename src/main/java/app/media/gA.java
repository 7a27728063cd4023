package app.media;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks and small collection helpers, as the callers use them. */
public final class gA {
    private gA() {
    }

    public static boolean M(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void U(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void T(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void R(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void J0(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static List r0(Object element) {
        return Collections.singletonList(element);
    }
}
