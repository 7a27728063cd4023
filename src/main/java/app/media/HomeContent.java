/*
 * Builds the home screen's lazy column: a receives a LazyListScope and appends shelves through
 * ShelfBuilder.add, each under a key and wrapped in a Je content lambda. The hero shelf is always
 * added; the live-today, because, continue, top-10 and live shelves follow only when their data is
 * non-empty or non-null. VOD and series category shelves are then added from two AsyncResult loads
 * once they have succeeded, after hidden or locked categories are dropped, and an error shelf
 * comes last when the VOD load is in the AsyncEmpty state.
 */
package app.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeContent implements Ls {
    public final BecauseRow becauseItem;
    public final ArrayList continueWatching;
    public final Context context;
    public final List live;
    public final List liveToday;
    public final AccountViewModel navigator;
    public final Category selectedItem;
    public final Object state;
    public final long theme;
    public final List top10;
    /**
     * AsyncResult whose success value is the list of VOD categories read in a; userId below holds
     * the series categories in the same form.
     */
    public final AsyncResult tags;
    public final AsyncResult userId;
    public final String[] vodState;

    public HomeContent(List list, BecauseRow becauseRow, ArrayList list3, List list4, List list5, AsyncResult contentState, AsyncResult contentState2, AccountViewModel accountViewModel, Category channelRef, long j, Object playbackRequest, String[] strArr, Context context2) {
        this.liveToday = list;
        this.becauseItem = becauseRow;
        this.continueWatching = list3;
        this.top10 = list4;
        this.live = list5;
        this.tags = contentState;
        this.userId = contentState2;
        this.navigator = accountViewModel;
        this.selectedItem = channelRef;
        this.theme = j;
        this.state = playbackRequest;
        this.vodState = strArr;
        this.context = context2;
    }

    @Override
    public final Object a(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        gA.U(lazyListScope, "$this$LazyColumn");
        // Every shelf passes the same state and vodState to ShelfBuilder.add; the hero shelf is
        // added first and unconditionally, so the column always holds at least one shelf.
        ShelfBuilder.add(lazyListScope, this.state, this.vodState, "hero", new Je(1361537251, new HeroContentLambda(this.navigator, this.selectedItem, this.theme), true));
        // Shelves appear in the order of these calls, and an empty list adds no shelf for its
        // section.
        if (!this.liveToday.isEmpty()) {
            ShelfBuilder.add(lazyListScope, this.state, this.vodState, "livetoday", new Je(1812615656, new ListContent(this.navigator, this.liveToday, 0), true));
        }
        if (this.becauseItem != null) {
            ShelfBuilder.add(lazyListScope, this.state, this.vodState, "because", new Je(435591505, new SectionLambda(this.navigator, 3, this.becauseItem), true));
        }
        if (!this.continueWatching.isEmpty()) {
            ShelfBuilder.add(lazyListScope, this.state, this.vodState, "continue", new Je(-1605083600, new SectionLambda(this.continueWatching, 4, this.context), true));
        }
        if (!this.top10.isEmpty()) {
            ShelfBuilder.add(lazyListScope, this.state, this.vodState, "top10", new Je(649208591, new ListContent(this.navigator, this.top10, 1), true));
        }
        if (!this.live.isEmpty()) {
            ShelfBuilder.add(lazyListScope, this.state, this.vodState, "live", new Je(-1391466514, new SectionLambda(this.live, 5, this.context), true));
        }
        // Only an AsyncSuccess state yields categories; any other state, or a null value inside a
        // success, skips the VOD shelves entirely.
        AsyncValue loadState = this.tags.state;
        AsyncSuccess success;
        if (loadState instanceof AsyncSuccess) {
            success = (AsyncSuccess) loadState;
        } else {
            success = null;
        }
        if (success != null) {
            Iterable iterable = (List) success.value;
            if (iterable != null) {
                ArrayList filtered = new ArrayList();
                for (Object item : iterable) {
                    Category channelRef = (Category) item;
                    // An item is dropped when AppSettings contains "vod:" plus its id or when
                    // CategoryFilter.isCategoryLocked returns true for it.
                    if (!AppSettings.hiddenCategories.contains("vod:" + channelRef.id) && !CategoryFilter.isCategoryLocked(this.navigator, channelRef)) {
                        filtered.add(item);
                    }
                }
                // At most the first four remaining VOD categories become shelves, keyed "vod-"
                // plus the id; with six visible categories four shelves appear, with two, both do.
                for (Category channelRef2 : (List<Category>) CollectionsKt.take(filtered, 4)) {
                    ShelfBuilder.add(lazyListScope, this.state, this.vodState, StringBuilders.concat("vod-", channelRef2.id), new Je(-221307867, new ItemCompositionLambda(this.navigator, channelRef2, 1), true));
                }
            }
        }
        // Series categories pass the same success check and filter as VOD, but with the "series:"
        // prefix in hiddenCategories.
        AsyncValue seriesLoadState = this.userId.state;
        AsyncSuccess seriesSuccess;
        if (seriesLoadState instanceof AsyncSuccess) {
            seriesSuccess = (AsyncSuccess) seriesLoadState;
        } else {
            seriesSuccess = null;
        }
        if (seriesSuccess != null) {
            Iterable iterable2 = (List) seriesSuccess.value;
            if (iterable2 != null) {
                ArrayList filtered2 = new ArrayList();
                for (Object item2 : iterable2) {
                    Category channelRef3 = (Category) item2;
                    if (!AppSettings.hiddenCategories.contains("series:" + channelRef3.id) && !CategoryFilter.isCategoryLocked(this.navigator, channelRef3)) {
                        filtered2.add(item2);
                    }
                }
                // Series shelves are capped at two and keyed "series-" plus the id, using
                // ItemCompositionLambda kind 0 where VOD uses kind 1.
                for (Category channelRef4 : (List<Category>) CollectionsKt.take(filtered2, 2)) {
                    ShelfBuilder.add(lazyListScope, this.state, this.vodState, StringBuilders.concat("series-", channelRef4.id), new Je(45205582, new ItemCompositionLambda(this.navigator, channelRef4, 0), true));
                }
            }
        }
        // The error shelf depends only on the VOD load: an AsyncEmpty tags state appends it last,
        // and the series load never adds one.
        if (loadState instanceof AsyncEmpty) {
            ShelfBuilder.add(lazyListScope, this.state, this.vodState, "err", new Je(862825677, new ErrorContent(this.tags, 1), true));
        }
        return UnitObject.INSTANCE;
    }
}
