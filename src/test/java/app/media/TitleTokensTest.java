/*
 * Checks TitleTokens' title word and tag extraction using literal inputs.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashSet;
import java.util.Arrays;

import org.junit.Test;

public class TitleTokensTest {
    @Test
    public void titleWordsLeaveOutBracketsStopWordsYearsAndNumbers() {
        // "[Dub]" and "(1999)" go with their brackets, "The" is a stop word, and 2003 and 480 are
        // a year and a number. "HD" is dropped as well, leaving only the lowercase "matrix".
        assertEquals(Collections.singleton("matrix"), TitleTokens.extractTitleWords("The Matrix [Dub] (1999) 2003 480 HD"));
        assertEquals(new HashSet<>(Arrays.asList("reloaded", "matrix")), TitleTokens.extractTitleWords("Matrix Reloaded 4K"));
    }

    @Test
    public void tagsSplitOnTheFourSeparatorsAndShortOnesAreDropped() {
        // Accents are stripped and letters lowercased. "tv" is too short, and the empty pieces
        // around "|" and ";" disappear.
        assertEquals(new HashSet<>(Arrays.asList("acao", "drama")), TitleTokens.splitTags("Ação, Drama / tv | ;"));
        assertEquals(Collections.emptySet(), TitleTokens.splitTags(null));
    }
}
