package app.media;

import java.util.List;

/** The key of a lazy list item: the selector applied to the item's index and value. */
public final class ItemProvider implements Ls {
    public final Object selector;
    public final int kind;
    public final List<?> items;

    public ItemProvider(Object selector, int kind, List<?> items) {
        this.selector = selector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object a(Object index) {
        return ContentLambda.callN(selector, index, items.get((Integer) index));
    }
}
