package app.media;

import java.util.List;

/** A row of numbered items (a LazyRow's content): the numbers in order. */
public final class ContentRow {
    public final List items;

    public ContentRow(List items) {
        this.items = items;
    }
}
