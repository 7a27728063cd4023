/*
 * Holds the recent-search arguments and, when invoked with a composer, calls
 * PlaybackUtils.showRecentSearches again with them.
 */
package app.media;

import kotlin.jvm.functions.Function1;

/** Recomposes the recent searches (kind 3) with the arguments they were drawn with. */
public final class ListRestarter implements BinaryOperation {
    public final java.util.List terms;
    public final Function1 onSearch;
    public final Action onClear;
    public final int changed;
    public final int kind;

    public ListRestarter(java.util.List terms, Function1 onSearch, Action onClear, int changed, int kind) {
        this.terms = terms;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The second argument is ignored; the changed flags are passed with their lowest bit set,
        // following Compose's restart convention.
        PlaybackUtils.showRecentSearches(terms, onSearch, onClear, (Marker5) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
