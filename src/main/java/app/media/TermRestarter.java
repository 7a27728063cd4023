/*
 * Draws a search term's row again by calling PlaybackUtils.showSearchTerm with the term, callback
 * and change flags it stored.
 */
package app.media;

import kotlin.jvm.functions.Function1;

/** Recomposes a search term's row (kind 1) with the arguments it was drawn with. */
public final class TermRestarter implements BinaryOperation {
    public final String term;
    public final Function1 onSearch;
    public final int changed;
    public final int kind;

    public TermRestarter(String term, Function1 onSearch, int changed, int kind) {
        this.term = term;
        this.onSearch = onSearch;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Keeps the stored change flags and sets their lowest bit before the call.
        PlaybackUtils.showSearchTerm(term, onSearch, (Marker5) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
