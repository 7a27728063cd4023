package app.media;

import kotlin.text.StringsKt;

/** Kotlin string comparisons and number parsing. */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** True when the two types are the same, ignoring case (MIME types are case-insensitive). */
    public static boolean matchesType(String type, String expected) {
        return StringsKt.equals(type, expected, true);
    }

    public static boolean textEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
