package app.media;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Content type of a lazy list item: the list is read at the index and, with no type given, the
 * type is null. The kind is the lambda's number and changes nothing.
 */
public class ListTypeLambda implements Function1 {
    public final List items;
    public final int kind;

    public ListTypeLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
