package app.media;

import java.util.List;

/**
 * The row of a category shelf: its series (kind 0) or films (kind 1) as posters; a click opens
 * the details.
 */
public final class RowItemsAction implements Ns {
    public final List items;
    public final Category category;
    public final AccountViewModel vm;
    public final int kind;

    public RowItemsAction(List items, Category category, AccountViewModel vm, int kind) {
        this.items = items;
        this.category = category;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object flingBehavior) {
        int mode = kind == 0 ? 1 : 0;
        ((LazyListScope) scope).items(items.size(), new ListKeyLambda(new SelectorFunction(kind == 0 ? 10 : 9), kind, items), new ListTypeLambda(items, kind), new Je(-1091073711, new BecauseItemLambda(items, flingBehavior, vm, mode), true));
        return UnitObject.INSTANCE;
    }
}
