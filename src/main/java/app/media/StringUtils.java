/*
 * Gives Java callers Kotlin's StringsKt string functions: each method forwards its arguments and
 * fixes any option the Kotlin call needs. Three helpers work directly: a hash step, a format and a
 * builder append.
 */
package app.media;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin string helpers, as the callers use them. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimCharSequence(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        // The missing value is returned when the delimiter is absent: with "x" as missing, "a=b"
        // split at "=" gives "b" and "ab" gives "x".
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter) {
        // The text itself is passed as the missing value, so text without the delimiter comes back
        // whole: "abc" at '/' stays "abc".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The first count characters of the text. */
    public static String take(int count, String text) {
        // Text shorter than count comes back whole; a negative count makes take throw
        // IllegalArgumentException.
        return StringsKt.take(text, count);
    }

    /** The text cut to at most maxLength characters. */
    public static String truncate(int maxLength, String text) {
        return StringsKt.take(text, maxLength);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        // Matching is case-sensitive and limit 0 means no limit, so empty pieces stay: "a,,b" on
        // ',' gives "a", an empty piece, and "b".
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** One step of a data-class hash: adds the text's hash, then multiplies. */
    public static int hashStep(int hash, int multiplier, String text) {
        // Int arithmetic wraps on overflow; for example, hashStep(0, 31, s) is s.hashCode() * 31.
        return (hash + text.hashCode()) * multiplier;
    }

    /** The pattern formatted with one argument. */
    public static String format(String pattern, Object arg) {
        return String.format(pattern, arg);
    }

    /**
     * The builder keeps the appended text, and the whole builder is returned, not just the new
     * part.
     */
    public static String appendAndClose(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
