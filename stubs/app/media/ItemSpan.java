package app.media;

/** Compose foundation stand-in: how many grid columns an item spans. */
public final class ItemSpan {
    public final long fixedSize;

    public ItemSpan(long fixedSize) {
        this.fixedSize = fixedSize;
    }
}
