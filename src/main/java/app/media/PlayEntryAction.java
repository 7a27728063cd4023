/*
 * Wraps a context and a watch entry as an Action. On invoke it hands both to
 * PlayerLauncher.playEntry and returns UnitObject.INSTANCE as its no-value result.
 */
package app.media;

import android.content.Context;

import app.tela.player.data.WatchEntry;

/**
 * Plays a watched entry again, from where it was left.
 */
public final class PlayEntryAction implements Action {
    public final Context context;
    public final WatchEntry entry;

    public PlayEntryAction(Context context, WatchEntry entry) {
        this.context = context;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        PlayerLauncher.INSTANCE.playEntry(context, entry);
        return UnitObject.INSTANCE;
    }
}
