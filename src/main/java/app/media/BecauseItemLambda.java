/*
 * Draws one poster from the item at the given index. The kind says whether that item is read as a
 * film or as a series. Its title, cover and a key built from its id go to UiComponents.PosterCard,
 * together with the click task.
 */
package app.media;

import java.util.List;

/**
 * One poster of the "because you watched" shelf: a movie (kind 0) or a series (kind 1); a click
 * opens its details.
 */
public final class BecauseItemLambda implements FourArgFunction {
    public final List items;
    public final Object flingBehavior;
    public final AccountViewModel vm;
    public final int kind;

    public BecauseItemLambda(List items, Object flingBehavior, AccountViewModel vm, int kind) {
        this.items = items;
        this.flingBehavior = flingBehavior;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invokeWith(Object scope, Object index, Object composer, Object changed) {
        // The index comes in boxed, and it must lie within items.
        Object item = items.get((Integer) index);
        ComposerImpl c = (ComposerImpl) composer;
        String title;
        String poster;
        String key;
        if (kind == 0) {
            Session2 movie = (Session2) item;
            title = movie.name;
            poster = movie.cover;
            // The prefix keeps film keys apart from series keys: id 7 gives "because-m7" here and
            // "because-s7" in the series branch.
            key = "because-m" + movie.id;
        } else {
            Tracker series = (Tracker) item;
            title = series.name;
            poster = series.cover;
            key = "because-s" + series.id;
        }
        UiComponents.PosterCard(title, poster, new LambdaTask(vm, kind, item, key), AppUtils.ctl(ModifierCompanion.INSTANCE, vm, key, c, 6), Float.NaN, null, null, false, null, c, 24576, 480);
        return UnitObject.INSTANCE;
    }
}
