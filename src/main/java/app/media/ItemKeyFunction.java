package app.media;

import java.util.List;

/**
 * Content type of a lazy list item, as ListTypeLambda; built with the kind first.
 */
public final class ItemKeyFunction extends ListTypeLambda {
    public ItemKeyFunction(int kind, List items) {
        super(items, kind);
    }
}
