/*
 * Fills a search result row with items. Kind 0 uses the movies list, and any other kind uses the
 * series list. Each call builds a key function, a content-type function and a RowContent over that
 * same list, then passes them to ResultRowScope.items with the list size. The AccountViewModel and
 * Context are used only by the RowContent, which draws each item.
 */
package app.media;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultRowMapper implements Function1 {
    public final int kind;
    public final SearchResults source;
    public final AccountViewModel rowFactory;
    public final Context context;

    public ResultRowMapper(SearchResults searchResults, AccountViewModel accountViewModel, Context context, int i) {
        this.kind = i;
        this.source = searchResults;
        this.rowFactory = accountViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SearchResults searchResults = this.source;
        Context context = this.context;
        AccountViewModel accountViewModel = this.rowFactory;
        switch (i) {
            case 0:
                ResultRowScope resultRowScope = (ResultRowScope) obj;
                // A null row scope fails the not-null check before any list is read.
                Intrinsics.checkNotNullParameter(resultRowScope, "$this$ResultRow");
                List list = searchResults.movies;
                SelectorFunction selectorFunction = new SelectorFunction(26);
                // The size is read once here. If the list changes after this call, items is not
                // told.
                int size = list.size();
                // The selector, key and content-type codes here (26 and 15) differ from the series
                // branch (27 and 16). Each set must stay with its own list.
                KeyFunction keyFunction = new KeyFunction(selectorFunction, 15, list);
                ContentTypeFunction contentTypeFunction = new ContentTypeFunction(list, 15);
                // The last argument, 0 here and 1 in the series branch, tells the two RowContent
                // variants apart.
                RowContent rowContent = new RowContent(list, accountViewModel, context, 0);
                // The composable lambda key is the same in both branches, and only the wrapped
                // RowContent differs.
                resultRowScope.items(size, keyFunction, contentTypeFunction, new ComposableLambdaImpl(-1091073711, rowContent, true));
                return UnitObject.INSTANCE;
            // Any kind other than 0 takes this series path.
            default:
                ResultRowScope resultRowScope2 = (ResultRowScope) obj;
                Intrinsics.checkNotNullParameter(resultRowScope2, "$this$ResultRow");
                List list2 = searchResults.series;
                SelectorFunction selectorFunction2 = new SelectorFunction(27);
                int size2 = list2.size();
                KeyFunction keyFunction2 = new KeyFunction(selectorFunction2, 16, list2);
                ContentTypeFunction contentTypeFunction2 = new ContentTypeFunction(list2, 16);
                RowContent rowContent2 = new RowContent(list2, accountViewModel, context, 1);
                resultRowScope2.items(size2, keyFunction2, contentTypeFunction2, new ComposableLambdaImpl(-1091073711, rowContent2, true));
                return UnitObject.INSTANCE;
        }
    }
}
