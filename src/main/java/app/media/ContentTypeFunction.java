package app.media;

import java.util.List;

/** The content type of a row item: none, so any item may reuse another's slot. */
public final class ContentTypeFunction implements Ls {
    public final List items;
    public final int kind;

    public ContentTypeFunction(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object a(Object index) {
        return null;
    }
}
