package app.media;

import java.util.List;

/**
 * Content type of a lazy list item, as ListTypeLambda.
 */
public final class ItemKeyFactory extends ListTypeLambda {
    public ItemKeyFactory(List items, int kind) {
        super(items, kind);
    }
}
