package app.media;

import android.content.Context;

import java.util.List;

/**
 * One item of a sports shelf: an event, whose card plays its channel (kind 1), or a channel with
 * its programme on now (kind 2), as JobFactory.channelItem draws it at the shelf's width.
 */
public final class ShelfItemFactory implements FourArgFunction {
    public final List items;
    public final Object flingBehavior;
    public final long width;
    public final Context context;
    public final int kind;

    public ShelfItemFactory(List items, Object flingBehavior, long width, Context context, int kind) {
        this.items = items;
        this.flingBehavior = flingBehavior;
        this.width = width;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invokeWith(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get((Integer) index);
        if (kind == 1) {
            PlaybackHolder event = (PlaybackHolder) item;
            PlaybackHelpers.playbackContent(event, Palette.cardBackground, new PlaybackLaunchAction(context, event, 1), ModifierCompanion.INSTANCE, 8, (Marker5) composer, 0);
        } else {
            JobFactory.channelItem((SportsChannelKey) item, ModifierCompanion.INSTANCE, width, (Marker5) composer, 0);
        }
        return UnitObject.INSTANCE;
    }
}
