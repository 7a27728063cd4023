package app.media;

import app.fluxoplay.tv.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The chips of the recent searches: one per term, which searches it again, then one that clears
 * the list.
 */
public final class RecentSearchesContent implements TripleArgFunction {
    public final List terms;
    public final Action onClear;
    public final Function1 onSearch;

    public RecentSearchesContent(List terms, Action onClear, Function1 onSearch) {
        this.terms = terms;
        this.onClear = onClear;
        this.onSearch = onSearch;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Marker5 c = (Marker5) composer;
        for (Object term : terms) {
            AppUtils.FilterChip((String) term, false, null, (Action) () -> onSearch.invoke(term), c, 0, 4);
        }
        AppUtils.FilterChip(StringResolverCompose.stringResource(R.string.ui_clear_recent, c), false, null, onClear, c, 0, 4);
        return UnitObject.INSTANCE;
    }
}
