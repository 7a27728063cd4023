package app.media;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Key of a lazy list item: the selector applied to the index and the list's element there. The
 * kind is the lambda's number and changes nothing.
 */
public class ListKeyLambda implements Function1 {
    public final BinaryOperation selector;
    public final int kind;
    public final List items;

    public ListKeyLambda(BinaryOperation selector, int kind, List items) {
        this.selector = selector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return selector.invoke(i, items.get(i));
    }
}
