/*
 * Two-argument callback over a list and an AccountViewModel in which kind picks the action: kind 0
 * renders PlaybackHelpers.itemList, kind 1 fills a LazyListScope with one item per list entry, and
 * any other kind renders HomeContent2.Top10Row.
 */
package app.media;

import java.util.List;

public final class ShelfContent implements BinaryOperation {
    public final int kind;
    public final List items;
    public final AccountViewModel state;

    /**
     * The two-argument constructor fixes kind to 1, the lazy-list case.
     */
    public ShelfContent(List list, AccountViewModel accountViewModel) {
        this.kind = 1;
        this.items = list;
        this.state = accountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Marker5 composer = (Marker5) obj;
                ((Integer) obj2).intValue();
                // Kinds 0 and 2 both pass JobFactory.J(1), whatever flags the caller gave.
                int updateChangedFlags = JobFactory.J(1);
                PlaybackHelpers.itemList(this.state, this.items, composer, updateChangedFlags);
                return UnitObject.INSTANCE;
            case 1:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Object player = obj2;
                gA.U(lazyListScope, "$this$Shelf");
                gA.U(player, "ef");
                List list = this.items;
                SelectorFunction selectorFunction = new SelectorFunction(14);
                AccountViewModel accountViewModel = this.state;
                // r0 receives the item count plus key, content-type and content lambdas all built
                // over the same list, so a list of 7 entries yields 7 items; obj2 is handed into
                // each item's content lambda.
                lazyListScope.r0(list.size(), new ItemKeyLambda(selectorFunction, 25, list), new ContentTypeLambda(list, 10), new Je(-1091073711, new ItemContentLambda(list, player, accountViewModel, 2), true));
                return UnitObject.INSTANCE;
            default:
                Marker5 composer2 = (Marker5) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = JobFactory.J(1);
                AccountViewModel accountViewModel2 = this.state;
                List list2 = this.items;
                HomeContent2.Top10Row(accountViewModel2, list2, composer2, updateChangedFlags2);
                return UnitObject.INSTANCE;
        }
    }

    /**
     * Sets kind explicitly, so a caller can pick the item-list or top-10 case.
     */
    public ShelfContent(AccountViewModel accountViewModel, List list, int flags, int kind) {
        this.kind = kind;
        this.state = accountViewModel;
        this.items = list;
    }
}
