package app.media;

import android.content.Context;

import java.util.List;

import app.tela.player.data.WatchEntry;

/**
 * One card of the continue-watching (kind 4) or live (kind 5) shelf: the entry's picture, title
 * and subtitle, its progress when it can resume; a click plays it.
 */
public final class WatchEntryCard implements FourArgFunction {
    public final List items;
    public final Context context;
    public final int kind;

    public WatchEntryCard(List items, Context context, int kind) {
        this.items = items;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invokeWith(Object scope, Object index, Object composer, Object changed) {
        WatchEntry entry = (WatchEntry) items.get((Integer) index);
        boolean live = kind == 5;
        Float progress = live || !entry.getCanResume() ? null : entry.getProgress();
        UiComponents.WideCard(entry.getTitle(), entry.getSubtitle(), entry.getArtworkUrl(), new PlayEntryAction(context, entry), ModifierCompanion.INSTANCE, 260, progress, progress != null, false, live, null, null, (UiComposer) composer, 0, 3072);
        return UnitObject.INSTANCE;
    }
}
