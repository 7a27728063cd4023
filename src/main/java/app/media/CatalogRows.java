package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * The film database's rows of one kind, matched against the library: loaded once per kind,
 * categories and locked set, and built into shelves (TmdbShelf) without the hidden and locked
 * categories. Empty while loading or when the rows are off.
 */
public final class CatalogRows {
    private CatalogRows() {
    }

    public static List rememberRows(String kind, List categories, Set locked, Ls fetch, Ls idOf, Ls titleOf, Ls categoryOf, Ls yearOf, Marker5 composer, int changed) {
        // The user's setting is a key too, so switching the rows on or off loads them again.
        Object[] keys = {"rows", kind, categories, locked, AppSettings.INSTANCE.current().getShowTmdbRows()};
        AsyncValue state = Effects.rememberAsync(keys, continuation -> TmdbRows.INSTANCE.load(kind, fetch, (kotlin.coroutines.Continuation) continuation), composer).state;
        if (!(state instanceof AsyncSuccess)) {
            return Collections.emptyList();
        }
        Set<String> hidden = new HashSet<>();
        for (Object key : AppSettings.hiddenCategories) {
            hidden.add((String) key);
        }
        return TmdbRows.INSTANCE.buildRows(kind, (RowsData) ((AsyncSuccess) state).value, categories, hidden, locked,
                item -> (String) idOf.a(item), item -> (String) titleOf.a(item), item -> (String) categoryOf.a(item), item -> (String) yearOf.a(item));
    }
}
