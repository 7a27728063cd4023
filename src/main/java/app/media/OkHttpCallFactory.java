package app.media;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.Regex;

/**
 * A regular expression: Kotlin's, built with the given java.util.regex flags.
 */
public final class OkHttpCallFactory {
    public final Regex regex;

    public OkHttpCallFactory(String pattern) {
        this(pattern, 0);
    }

    public OkHttpCallFactory(String pattern, int flags) {
        this.regex = new Regex(Pattern.compile(pattern, flags));
    }

    /** Replaces every match; "$1" in the replacement stands for group 1. */
    public final String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** Splits around matches, keeping empty parts; a limit of 0 means no limit. */
    public final List split(int limit, CharSequence input) {
        return regex.split(input, limit);
    }

    /** The first match of the pattern in the input, or null. */
    public static MatchResult find(OkHttpCallFactory pattern, CharSequence input) {
        return MatchResult.find(pattern, input);
    }
}
