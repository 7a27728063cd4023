package app.media;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime helpers used by the activities. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    /** A value computed by the initializer on first read, then kept. */
    public static LazyValue lazy(Action initializer) {
        return new LazyValue(initializer);
    }
}
