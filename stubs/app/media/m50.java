package app.media;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's text functions under their shortened names; each hands on to kotlin.text. */
public final class m50 {
    private m50() {
    }

    /** take(n) */
    public static String H0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim() */
    public static CharSequence I0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** isBlank() */
    public static boolean l0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lines() */
    public static List<String> p0(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** substringBefore(delimiter), the whole text when it is missing. */
    public static String F0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** indexOf(char, startIndex), with R8's defaults mask. */
    public static int n0(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** contains(char) */
    public static boolean b0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
