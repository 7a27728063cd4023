/*
 * Composes the live channel at one index of items as a WideCard of width 260 with its name and
 * logo; the card's action hands the whole list, that index and the query to
 * PlayerLauncher.playChannels.
 */
package app.media;

import android.content.Context;

import java.util.List;

/** One live channel of the search results: its logo and name; a click plays the found channels from it. */
public final class ResultItemLambda implements FourArgFunction {
    public final List items;
    public final Context context;
    public final SearchResults results;
    public final String query;

    public ResultItemLambda(List items, Context context, SearchResults results, String query) {
        this.items = items;
        this.context = context;
        this.results = results;
        this.query = query;
    }

    @Override
    public Object invokeWith(Object scope, Object index, Object composer, Object changed) {
        int i = (Integer) index;
        Channel channel = (Channel) items.get(i);
        // i is captured by the action, so each card starts playback at its own channel; results is
        // stored but not read here.
        Action play = () -> {
            PlayerLauncher.INSTANCE.playChannels(context, items, i, null, query);
            return UnitObject.INSTANCE;
        };
        UiComponents.WideCard(channel.name, null, channel.logo, play, ModifierCompanion.INSTANCE, 260, null, false, false, true, null, null, (UiComposer) composer, 0, 3072);
        return UnitObject.INSTANCE;
    }
}
