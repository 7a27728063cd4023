package app.media;

import android.content.Context;

import app.tela.player.data.FavEntry;

/**
 * Adds the entry to My List, or takes it out when it is there (kinds 0 and 1 from cards, 3 from
 * the details screen).
 */
public final class ToggleFavoriteAction implements Action {
    public final Context context;
    public final FavEntry entry;
    public final int kind;

    public ToggleFavoriteAction(Context context, FavEntry entry, int kind) {
        this.context = context;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SearchTextHelper.toggleFavorite(context, entry);
        return UnitObject.INSTANCE;
    }
}
