package app.media;

import android.content.Context;

import app.tela.player.data.FavEntry;

/**
 * Adds the entry to My List, or takes it out when it is there, and stores the list under the
 * account's favourites key (kinds 0 and 1 from cards, 3 from the details screen).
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
        HiddenKeySet favorites = AppSettings.favorites;
        String key = entry.getKey();
        if (AppSettings.isFavorite(key)) {
            favorites.removeIf(item -> key.equals(((FavEntry) item).getKey()));
        } else {
            favorites.add(0, entry.copy(entry.getKey(), entry.getType(), entry.getId(), entry.getTitle(), entry.getImage(), entry.getExt(), entry.getNum(), entry.getHasArchive(), entry.getArchiveDays(), System.currentTimeMillis(), entry.getCategoryId()));
        }
        String storeKey = AppSettings.liveKey;
        if (!storeKey.isEmpty()) {
            AppSettings.prefs.edit().putString(storeKey, AppSettings.dnsFlow.encodeToString(AppSettings.favoriteSerializer, favorites.snapshot().items)).apply();
        }
        return UnitObject.INSTANCE;
    }
}
