/*
 * Adds one lazy-list item per result kind that has matches, each composed by the shared row helper
 * with that kind's title and item source.
 */
package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;

import kotlin.jvm.functions.Function1;

/**
 * The search results (kind 3): a titled row each for the live channels, the movies and the
 * series found, an empty kind left out.
 */
public final class SearchResultsList implements Function1<Object, Object> {
    public final SearchResults result;
    public final Context context;
    public final String query;
    public final AccountViewModel vm;
    public final int kind;

    public SearchResultsList(SearchResults result, Context context, String query, AccountViewModel vm, int kind) {
        this.result = result;
        this.context = context;
        this.query = query;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        // The constant keys give each kind's row a stable identity, so a row keeps its list state
        // when another kind appears or disappears.
        if (!result.live.isEmpty()) {
            list.item("live", null, row(R.string.ui_tab_live, new ComposeLambda2(result, context, query)));
        }
        if (!result.movies.isEmpty()) {
            // ResultRowMapper serves both media rows, told apart by kind 0 for movies and 1 for
            // series; live channels use ComposeLambda2, which also receives the query.
            list.item("movies", null, row(R.string.ui_tab_movies, new ResultRowMapper(result, vm, context, 0)));
        }
        if (!result.series.isEmpty()) {
            list.item("series", null, row(R.string.ui_tab_series, new ResultRowMapper(result, vm, context, 1)));
        }
        return UnitObject.INSTANCE;
    }

    /** A row under its title; content fills the row's items. */
    private static TripleArgFunction row(int title, Object content) {
        // Each composition of the row draws the title in 20 sp text, collects the items into a
        // fresh ResultRowScope and then composes them inside one node below it.
        return (itemScope, composer, changed) -> {
            Marker5 c = (Marker5) composer;
            TextComposable.Text(StringResolverCompose.stringResource(title, c), null, Palette.text, TextUnitFactory.sp(20), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 122874);
            ResultRowScope items = new ResultRowScope();
            ContentLambda.call1(content, items);
            AppUtils.node(c, ModifierCompanion.INSTANCE, () -> items.compose(c));
            return UnitObject.INSTANCE;
        };
    }
}
