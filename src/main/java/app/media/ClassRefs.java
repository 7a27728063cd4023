/*
 * Turns a Java class into its Kotlin KClass through Kotlin's reflection support.
 */
package app.media;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {}

    public static KClass<?> getOrCreateKotlinClass(Class<?> cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
