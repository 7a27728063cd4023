/*
 * Carries every shelf source of the home screen into one composable body: each invoke builds a
 * HomeContent from these fields and hands it to LazyLists.list with the string lazyColumn. The
 * list state and lastFocused array are passed through by reference, not created here.
 */
package app.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The home list: a column of shelves (HomeContent) under the remembered list state.
 */
public final class HomeRowsContent implements BinaryOperation {
    public final Object listState;
    public final k9 parentSpec;
    /**
     * An array rather than a single String, so a value written into it is visible to every holder
     * of the same array.
     */
    public final String[] lastFocused;
    public final AccountViewModel vm;
    public final Category firstVodCategory;
    public final List liveEvents;
    public final BecauseRow because;
    public final ArrayList continueWatching;
    public final Context context;
    public final List top10;
    public final List liveChannels;
    public final AsyncResult vodCategories;
    public final AsyncResult seriesCategories;
    /**
     * startedAt is handed to HomeContent unchanged.
     */
    public final long startedAt;

    public HomeRowsContent(Object listState, k9 parentSpec, String[] lastFocused, AccountViewModel vm, Category firstVodCategory, List liveEvents, BecauseRow because, ArrayList continueWatching, Context context, List top10, List liveChannels, AsyncResult vodCategories, AsyncResult seriesCategories, long startedAt) {
        this.listState = listState;
        this.parentSpec = parentSpec;
        this.lastFocused = lastFocused;
        this.vm = vm;
        this.firstVodCategory = firstVodCategory;
        this.liveEvents = liveEvents;
        this.because = because;
        this.continueWatching = continueWatching;
        this.context = context;
        this.top10 = top10;
        this.liveChannels = liveChannels;
        this.vodCategories = vodCategories;
        this.seriesCategories = seriesCategories;
        this.startedAt = startedAt;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Rebuilt on every invoke from the fields' current contents; the changed argument is not
        // used.
        HomeContent rows = new HomeContent(liveEvents, because, continueWatching, top10, liveChannels, vodCategories, seriesCategories, vm, firstVodCategory, startedAt, listState, lastFocused, context);
        LazyLists.list("lazyColumn", androidx.compose.foundation.layout.a.c, rows, (Marker5) composer);
        return UnitObject.INSTANCE;
    }
}
