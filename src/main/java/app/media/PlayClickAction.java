package app.media;

import android.content.Context;

import java.util.List;

/** The details screen's play button: plays the item at index of the list, from the start when asked. */
public final class PlayClickAction implements Action {
    public final Context context;
    public final List items;
    public final int index;
    public final boolean fromStart;

    public PlayClickAction(Context context, List items, int index, boolean fromStart) {
        this.context = context;
        this.items = items;
        this.index = index;
        this.fromStart = fromStart;
    }

    @Override
    public Object invoke() {
        PlayerLauncher.INSTANCE.playItemAt(context, items, index, fromStart);
        return UnitObject.INSTANCE;
    }
}
