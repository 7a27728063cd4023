package app.media;

import java.util.List;

/**
 * Key of a lazy list item, as ListKeyLambda.
 */
public final class ItemKeyLambda extends ListKeyLambda {
    public ItemKeyLambda(BinaryOperation selector, int kind, List items) {
        super(selector, kind, items);
    }
}
