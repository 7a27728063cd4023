/*
 * Handles picking an item from a list in the player. It compares the picked entry's key with the
 * current entry's key and swaps the shared selection queue when the list object differs. It then
 * either reports a reselection or starts the new item from position 0 and refreshes the category
 * list.
 */
package app.media;

import app.tela.player.data.WatchEntry;
import app.tela.player.player.PlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSelectHandler implements FourArgFunction {

    public final PlayerActivity activity;

    public PlaylistSelectHandler(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final Object invokeWith(Object itemsArg, Object indexArg, Object titleArg, Object subtitleArg) {
        List list          = (List) itemsArg;
        int i              = ((Integer) indexArg).intValue();
        String title       = (String) titleArg;
        String subtitle    = (String) subtitleArg;
        long[] retryDelays = PlayerActivity.RETRY_DELAYS_MS;
        Intrinsics.checkNotNullParameter(list, "items");
        // An index outside the list gives null instead of throwing; a holder without an entry also
        // gives a null key.
        WatchEntryHolder watchEntryHolder = (WatchEntryHolder) CollectionsKt.getOrNull(list, i);
        WatchEntry entry;
        String key;
        if (watchEntryHolder != null && (entry = watchEntryHolder.entry) != null) {
            key = entry.getKey();
        } else {
            key = null;
        }
        PlayerActivity activity = this.activity;
        WatchEntryHolder currentHolder = activity.currentEntry;
        WatchEntry currentWatchEntry;
        String currentKey;
        if (currentHolder != null && (currentWatchEntry = currentHolder.entry) != null) {
            currentKey = currentWatchEntry.getKey();
        } else {
            currentKey = null;
        }
        // areEqual counts two null keys as equal, so an out-of-range pick with no current entry
        // takes the reselect path.
        boolean sameItem = Intrinsics.areEqual(key, currentKey);
        // A different list replaces the queue, starting from the chosen index
        if (list != SelectionState.items) {
            SelectionState.select(list, i, 0L);
            SelectionState.sourceTitle = title;
            SelectionState.categoryName = subtitle;
        }
        if (sameItem) {
            activity.onCurrentReselected();
        } else {
            activity.playIndex(i, 0L);
            PlayerPanel panel = activity.panel;
            // The panel must be set by now; otherwise this throws before the adapter refresh and
            // the playlist callback run.
            if (panel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("panel");
                throw null;
            }
            panel.categoryAdapter.notifyDataSetChanged();
            activity.onPlaylistChanged();
        }
        return UnitObject.INSTANCE;
    }
}
