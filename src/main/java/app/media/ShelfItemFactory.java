package app.media;

import android.content.Context;

import java.util.List;

/**
 * One item of a sports shelf: the channel of an event (kind 1) or a channel with its programme on
 * now (kind 2), as JobFactory.channelItem draws it at the shelf's width.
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
        SportsChannelKey key = kind == 1 ? new SportsChannelKey(((PlaybackHolder) item).channel, null) : (SportsChannelKey) item;
        JobFactory.channelItem(key, ModifierCompanion.INSTANCE, width, (Marker5) composer, 0);
        return UnitObject.INSTANCE;
    }
}
