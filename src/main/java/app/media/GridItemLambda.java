package app.media;

import android.content.Context;

import java.util.List;

/** One cell of the watched-entries grid: the entry's wide card with its progress; a click plays it. */
public final class GridItemLambda implements FourArgFunction {
    public final WatchEntryCard card;

    public GridItemLambda(List items, Object flingBehavior, Context context, int kind) {
        this.card = new WatchEntryCard(items, context, 4);
    }

    @Override
    public Object invokeWith(Object scope, Object index, Object composer, Object changed) {
        return card.invokeWith(scope, index, composer, changed);
    }
}
