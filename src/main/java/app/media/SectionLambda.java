package app.media;

import android.content.Context;

import java.util.List;

import app.fluxoplay.tv.R;

/**
 * A titled shelf of the home list, by kind: 3 "because you watched" (the view model and the row),
 * 4 continue watching and 5 the live channels watched (the entries and the context).
 */
public final class SectionLambda implements BinaryOperation, Ns {
    public final Object first;
    public final int kind;
    public final Object second;

    public SectionLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String title;
        switch (kind) {
            case 3:
                title = StringResolverCompose.stringResourceWithArgs(R.string.ui_because_shelf, new Object[] {((BecauseRow) second).title}, (Marker5) composer);
                break;
            case 4:
                title = StringResolverCompose.stringResource(R.string.ui_continue_shelf, (Marker5) composer);
                break;
            default:
                title = StringResolverCompose.stringResource(R.string.ui_tab_live, (Marker5) composer);
                break;
        }
        HomeContent2.ShelfSection(title, this, (jf) composer, 0);
        return UnitObject.INSTANCE;
    }

    /** Fills the shelf's row. */
    @Override
    public Object f(Object scope, Object flingBehavior) {
        if (kind == 3) {
            // Films when there are any, else series (as ComposeLambda2's row of this shelf).
            BecauseRow row = (BecauseRow) second;
            boolean films = !row.movies.isEmpty();
            List items = films ? row.movies : row.series;
            ((LazyListScope) scope).items(items.size(), new ListKeyLambda(new SelectorFunction(films ? 9 : 10), kind, items), new ListTypeLambda(items, kind), new Je(-1091073711, new BecauseItemLambda(items, flingBehavior, (AccountViewModel) first, films ? 0 : 1), true));
            return UnitObject.INSTANCE;
        }
        List entries = (List) first;
        ((LazyListScope) scope).items(entries.size(), new ListKeyLambda(new SelectorFunction(8), kind, entries), new ListTypeLambda(entries, kind), new Je(-1091073711, new WatchEntryCard(entries, (Context) second, kind), true));
        return UnitObject.INSTANCE;
    }
}
