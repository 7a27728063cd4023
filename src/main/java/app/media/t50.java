package app.media;

import kotlin.text.StringsKt;

/** Prefix and suffix tests of strings. */
public final class t50 {
    private t50() {
    }

    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean Q(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
