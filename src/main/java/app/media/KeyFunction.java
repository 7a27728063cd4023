package app.media;

import java.util.List;

/** The key of a row item: the selector applied to its index and the item there. */
public final class KeyFunction implements Ls {
    public final BinaryOperation selector;
    public final int kind;
    public final List items;

    public KeyFunction(BinaryOperation selector, int kind, List items) {
        this.selector = selector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object a(Object index) {
        int i = (Integer) index;
        return selector.invoke(i, items.get(i));
    }
}
