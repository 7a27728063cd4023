/*
 * Fills a lazy list with one item per entry of items, sized by items rather than episodes; each
 * item gets a key and a type computed over items, and shows the same card block built from all six
 * fields.
 */
package app.media;

import android.content.Context;

import java.util.List;

/** The episode row of a season: one card per episode, keyed by its number. */
public final class EpisodeRowContent implements Ls {
    public final List items;
    public final List episodes;
    public final ItemFocusState focus;
    public final SeriesDetails details;
    public final Context context;
    public final List playItems;

    public EpisodeRowContent(List items, List episodes, ItemFocusState focus, SeriesDetails details, Context context, List playItems) {
        this.items = items;
        this.episodes = episodes;
        this.focus = focus;
        this.details = details;
        this.context = context;
        this.playItems = playItems;
    }

    @Override
    public Object a(Object scope) {
        // The card block is built once per call and shared by every item of the row.
        EpisodeRowLambda card = new EpisodeRowLambda(items, episodes, focus, details, context, playItems);
        ((LazyListScope) scope).items(items.size(), new ListKeyLambda(new SelectorFunction(5), 0, items), new ListTypeLambda(items, 0), new Je(-1091073711, card, true));
        return UnitObject.INSTANCE;
    }
}
