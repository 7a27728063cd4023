package app.media;

import android.content.Context;

import java.util.List;

/** An episode card's click: plays the series' episodes from this one, resuming it where it was left. */
public final class EpisodeClickAction implements Action {
    public final int index;
    public final Context context;
    public final List items;

    public EpisodeClickAction(int index, Context context, List items) {
        this.index = index;
        this.context = context;
        this.items = items;
    }

    @Override
    public Object invoke() {
        PlayerLauncher.INSTANCE.playItemAt(context, items, index, false);
        return UnitObject.INSTANCE;
    }
}
