/*
 * Supplies shelf content chosen by kind. Kind 0 draws one channel item through
 * JobFactory.channelItem. Other kinds run on a LazyListScope and hand r0 the item count, an
 * ItemAccessor, a key object and a Je wrapping ShelfItemFactory. That factory receives the list,
 * the second invoke argument, the width and the Context. Kind 1 reads a plain List with
 * ItemKeyProvider; the rest read the items of a ShelfData with ItemKeyFunction.
 */
package app.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SportsShelfContent implements BinaryOperation {
    public final int kind;
    public final Object items;
    public final long width;
    public final Object context;

    /**
     * Used for the list kinds: context must be a Context, because kinds other than 0 cast it to
     * one.
     */
    public SportsShelfContent(Object obj, long j, Context context, int i) {
        this.kind = i;
        this.items = obj;
        this.width = j;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerApi composerApi = (ComposerApi) obj;
                ((Integer) obj2).intValue();
                int iChanged = JobFactory.changed(9);
                // Kind 0 expects items as a SportsChannelKey and context as a KJ, which is what
                // the second constructor stores.
                JobFactory.channelItem((SportsChannelKey) this.items, (KJ) this.context, this.width, composerApi, iChanged);
                return UnitObject.INSTANCE;
            case 1:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Object player = obj2;
                gA.U(lazyListScope, "$this$SportsShelf");
                gA.U(player, "ef");
                SwitchFunction switchFunction = new SwitchFunction(1);
                List list = (List) this.items;
                int size = list.size();
                ItemAccessor itemAccessor = new ItemAccessor(switchFunction, 20, list);
                ItemKeyProvider itemKeyProvider = new ItemKeyProvider(list, 19);
                lazyListScope.r0(size, itemAccessor, itemKeyProvider, new Je(-1091073711, new ShelfItemFactory(list, player, this.width, (Context) this.context, 1), true));
                return UnitObject.INSTANCE;
            default:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Object player2 = obj2;
                gA.U(lazyListScope2, "$this$SportsShelf");
                gA.U(player2, "ef");
                ArrayList arrayList = ((ShelfData) this.items).items;
                SwitchFunction switchFunction2 = new SwitchFunction(0);
                int size2 = arrayList.size();
                ItemAccessor itemAccessor2 = new ItemAccessor(switchFunction2, arrayList, 21);
                ItemKeyFunction itemKeyFunction = new ItemKeyFunction(10, arrayList);
                lazyListScope2.r0(size2, itemAccessor2, itemKeyFunction, new Je(-1091073711, new ShelfItemFactory(arrayList, player2, this.width, (Context) this.context, 2), true));
                return UnitObject.INSTANCE;
        }
    }

    /**
     * Sets kind 0 and keeps the KJ in the context field, where kind 0 reads it back.
     */
    public SportsShelfContent(SportsChannelKey items, KJ context, long width, int i) {
        this.kind = 0;
        this.items = items;
        this.context = context;
        this.width = width;
    }
}
