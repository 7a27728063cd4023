package app.media;

import java.util.List;

/** The content type of a lazy list item: none, so every item may reuse any other's slot. */
public final class ItemTypeFunction implements Ls {
    public final List<?> items;
    public final int kind;

    public ItemTypeFunction(List<?> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object a(Object index) {
        return null;
    }
}
