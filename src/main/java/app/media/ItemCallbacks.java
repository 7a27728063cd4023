package app.media;

import android.content.Context;

import java.util.List;

/** What a channel row does: a click plays the list from it, a long press adds it to My List or takes it out. */
public final class ItemCallbacks {
    public final Context context;

    public ItemCallbacks(Context context) {
        this.context = context;
    }

    public Action play(List channels, int index, String sourceId, String sourceTitle) {
        return () -> {
            PlayerLauncher.INSTANCE.playChannels(context, channels, index, sourceId, sourceTitle);
            return UnitObject.INSTANCE;
        };
    }

    public Action toggleFavorite(Channel channel) {
        return new ToggleFavoriteAction(context, FavEntryFactory.toLiveFavEntry(channel), 0);
    }
}
