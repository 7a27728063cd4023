package app.media;

import java.util.List;

/**
 * Key of a lazy list item, as ListKeyLambda; built with the list before or after the kind.
 */
public final class ItemAccessor extends ListKeyLambda {
    public ItemAccessor(BinaryOperation selector, int kind, List items) {
        super(selector, kind, items);
    }

    public ItemAccessor(BinaryOperation selector, List items, int kind) {
        super(selector, kind, items);
    }
}
