/*
 * LazyRow content that registers one item per tab, using the list size read at the moment this
 * lambda runs.
 */
package app.media;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabRowBuilder implements Function1 {
    public final long backgroundColor;
    public final Context context;
    public final List tabs;
    public final Player focusState;
    public final AccountViewModel theme;

    public TabRowBuilder(List list, Player player, AccountViewModel accountViewModel, long j, Context context) {
        this.tabs = list;
        this.focusState = player;
        this.theme = accountViewModel;
        this.backgroundColor = j;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        SelectorFunction selectorFunction = new SelectorFunction(11);
        List list = this.tabs;
        // Each item gets a key from ItemProvider over the selector and list and a content type
        // from ItemTypeFunction. Its composable is built from RowContentLambda, which receives the
        // tab list together with the stored Player, AccountViewModel, background colour and
        // Context.
        lazyListScope.items(list.size(), new ItemProvider(selectorFunction, 21, list), new ItemTypeFunction(list, 7), new ComposableLambdaImpl(-1091073711, new RowContentLambda(list, this.focusState, this.theme, this.backgroundColor, this.context), true));
        return UnitObject.INSTANCE;
    }
}
