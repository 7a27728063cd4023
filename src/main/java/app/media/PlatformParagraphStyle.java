/*
 * Compares as a stateless value: every instance equals every other and shares the fixed hash
 * 38347. toString always prints the same fixed description.
 */
package app.media;

public final class PlatformParagraphStyle {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        ((PlatformParagraphStyle) other).getClass();
        return true;
    }

    public final int hashCode() {
        return 38347;
    }

    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=false, emojiSupportMatch=EmojiSupportMatch.Default)";
    }
}
