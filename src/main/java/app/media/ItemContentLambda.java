/*
 * Draws the Top 10 poster at the given index. The badge is "#" followed by the index plus 1, so
 * index 0 shows "#1". The click task and the modifier from AppUtils.ctl both get the key "top10-"
 * plus the movie's id.
 */
package app.media;

import java.util.List;

/**
 * One poster of the Top 10 shelf: the movie's rank as its badge; a click opens its details.
 */
public final class ItemContentLambda implements FourArgFunction {
    public final List items;
    public final Object flingBehavior;
    public final AccountViewModel vm;
    public final int kind;

    public ItemContentLambda(List items, Object flingBehavior, AccountViewModel vm, int kind) {
        this.items = items;
        this.flingBehavior = flingBehavior;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invokeWith(Object scope, Object index, Object composer, Object changed) {
        // The index arrives boxed, and items must hold a Session2 at that position.
        int i = (Integer) index;
        Session2 movie = (Session2) items.get(i);
        ComposerImpl c = (ComposerImpl) composer;
        String key = "top10-" + movie.id;
        UiComponents.PosterCard(movie.name, movie.cover, new LambdaTask(vm, 0, movie, key), AppUtils.ctl(ModifierCompanion.INSTANCE, vm, key, c, 6), Float.NaN, "#" + (i + 1), null, false, null, c, 24576, 448);
        return UnitObject.INSTANCE;
    }
}
