/*
 * Turns titles and tag strings into sets of normalized words for matching, dropping short, filler
 * and numeric tokens. Both methods normalize with SearchTextHelper.normalizeSearchText and return
 * sets, so duplicates collapse.
 */
package app.media;

import java.util.ArrayList;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.text.Regex;

import app.media.gA;

public abstract class TitleTokens {
    /**
     * Common English and Portuguese words, audio and quality labels, and release terms. Listed in
     * lowercase because extractTitleWords compares them with tokens made only of a-z and 0-9.
     */
    public static final Set stopWords = JobFactory.setOf(new String[]{"the", "and", "for", "of", "com", "sem", "uma", "um", "dos", "das", "nos", "nas", "por", "para", "legendado", "dublado", "leg", "dub", "dual", "audio", "4k", "fhd", "uhd", "hd", "sd", "hdr", "filme", "serie", "series", "temporada", "parte", "part", "vol", "volume", "cam", "ts"});

    // Splits a tag list on , / | ; and keeps normalized tags of at least 3 characters.
    public static Set splitTags(String str) {
        ArrayList arrayList = new ArrayList();
        CharSequence charSequence = str;
        if (str == null) {
            // A null string is treated as empty, which yields an empty set.
            charSequence = "";
        }
        Iterable<String> parts = StringUtils.split(charSequence, new char[]{',', '/', '|', ';'});
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(parts, 10));
        for (String str2 : parts) {
            arrayList2.add(SearchTextHelper.normalizeSearchText(StringUtils.trim(str2).toString()));
        }
        for (Object obj : arrayList2) {
            String str3 = (String) obj;
            // Length is checked after trimming and normalizing, so in "Drama, tv / Action" the
            // token "tv" is dropped.
            if (str3.length() >= 3) {
                arrayList.add(obj);
            }
        }
        return kotlin.collections.CollectionsKt.toSet(arrayList);
    }

    // Words of a title without bracketed parts, stop words, years and pure numbers.
    public static Set extractTitleWords(String str) {
        gA.U(str, "name");
        // Removes [..] and (..) groups and puts a space in their place so the words around them
        // stay apart; for example, "Alien (1979) [Dual]" loses both groups.
        Pattern compile = Pattern.compile("\\[[^\\]]*\\]|\\([^)]*\\)");
        gA.T(compile, "compile(...)");
        String replaceAll = compile.matcher(str).replaceAll(" ");
        gA.T(replaceAll, "replaceAll(...)");
        String normalizeSearchText = SearchTextHelper.normalizeSearchText(replaceAll);
        // Any character outside a-z and 0-9 after normalization acts as a separator.
        Iterable e = new Regex("[^a-z0-9]+").split(normalizeSearchText, 0);
        ArrayList arrayList = new ArrayList();
        for (Object obj : e) {
            String str2 = (String) obj;
            if (str2.length() >= 3 && !stopWords.contains(str2)) {
                // Four-digit tokens from 1900 to 2099 count as years and are dropped. 2150 passes
                // this test but is then dropped as all digits.
                Pattern compile2 = Pattern.compile("(19|20)\\d\\d");
                gA.T(compile2, "compile(...)");
                if (!compile2.matcher(str2).matches()) {
                    int i = 0;
                    while (i < str2.length()) {
                        char charAt = str2.charAt(i);
                        // A token is kept at its first non-digit character, so "1080p" stays.
                        // Tokens made only of ASCII or other Unicode digits are skipped.
                        if (!((charAt < '0' || charAt >= ':') ? Character.isDigit(charAt) : true)) {
                            arrayList.add(obj);
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        return kotlin.collections.CollectionsKt.toSet(arrayList);
    }
}
