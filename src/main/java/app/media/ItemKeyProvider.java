package app.media;

import java.util.List;

/**
 * Content type of a lazy list item, as ListTypeLambda.
 */
public final class ItemKeyProvider extends ListTypeLambda {
    public ItemKeyProvider(List items, int kind) {
        super(items, kind);
    }
}
