/*
 * Contract for matching over the part of text between start and end under a MatchController;
 * getResult returns whatever the matcher produced.
 */
package app.media;

public interface TextMatcher {
    boolean matchRange(CharSequence text, int start, int end, MatchController controller);
    Object  getResult();
}
