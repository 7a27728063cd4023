package app.media;

/** Compose runtime stand-in: one interval of lazy grid items, its key, span, content type and item content functions. */
public final class KC {
    public final Object key;
    public final Object span;
    public final Object type;
    public final Object item;

    public KC(Object key, Object span, Object type, Object item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
