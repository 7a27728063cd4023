package app.media;

import android.content.Context;

import java.util.List;

/**
 * One poster of a row of search results: a movie (kind 0) or a series (kind 1); a click opens
 * its details, as on the home shelves.
 */
public final class RowContent implements FourArgFunction {
    public final List items;
    public final AccountViewModel vm;
    public final Context context;
    public final int kind;

    public RowContent(List items, AccountViewModel vm, Context context, int kind) {
        this.items = items;
        this.vm = vm;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invokeWith(Object scope, Object index, Object composer, Object changed) {
        return new BecauseItemLambda(items, null, vm, kind).invokeWith(scope, index, composer, changed);
    }
}
