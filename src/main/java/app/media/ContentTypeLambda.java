package app.media;

import java.util.List;

/**
 * Content type of a lazy list item, as ListTypeLambda.
 */
public final class ContentTypeLambda extends ListTypeLambda {
    public ContentTypeLambda(List items, int kind) {
        super(items, kind);
    }
}
