package app.media;

import kotlin.text.StringsKt;

/** Kotlin endsWith with a case option. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
