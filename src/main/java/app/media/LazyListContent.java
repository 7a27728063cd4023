/*
 * Callback run on a LazyListScope that registers one lazy item per element of items. It adds a key
 * factory and a composable item body that receives every value captured in the constructor. invoke
 * returns Unit.
 */
package app.media;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;

public final class LazyListContent implements SingleArgFunction {
    public final List items;
    public final ContentStore store;
    public final AccountViewModel prefs;
    public final long cutoffMillis;
    public final SimpleDateFormat dateFormat;
    public final Context context;
    public final String title;
    public final String subtitle;
    public final ItemCallbacks callbacks;

    public LazyListContent(List items, ContentStore store, AccountViewModel prefs, long cutoffMillis, SimpleDateFormat dateFormat, Context context, String title, String subtitle, ItemCallbacks callbacks) {
        this.items = items;
        this.store = store;
        this.prefs = prefs;
        this.cutoffMillis = cutoffMillis;
        this.dateFormat = dateFormat;
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope listScope = (LazyListScope) receiver;
        // Rejects a null receiver before any item is added.
        RuntimeChecks.checkParamNotNull(listScope, "$this$LazyColumn");
        SelectorFunction selector = new SelectorFunction(6);
        List list = this.items;
        // The size is read once, so the item count is fixed for this call even if the list changes
        // later.
        int size = list.size();
        ItemsFactory itemsFactory = new ItemsFactory(selector, 17, list);
        ItemKeyFactory keyFactory = new ItemKeyFactory(list, 3);
        ContentStore store = this.store;
        String title = this.title;
        String subtitle = this.subtitle;
        ItemCallbacks callbacks = this.callbacks;

        // The list is passed twice, once first and once after the context, along with the other
        // captured values.
        LazyListItems itemContent = new LazyListItems(list, store, this.prefs, this.cutoffMillis, this.dateFormat, this.context, list, title, subtitle, callbacks);
        // The item body is wrapped in a ComposableLambdaImpl with a fixed key and the true flag,
        // next to the count, factory and key factory.
        listScope.items(size, itemsFactory, keyFactory, new ComposableLambdaImpl(-1091073711, itemContent, true));
        return UnitObject.INSTANCE;
    }
}
