package app.media;

/** Compose text stand-in: a link (owner) and the text range it covers, from offset to kind (end). */
public final class LayoutTarget {
    public final Object owner;
    public final int offset;
    public final int kind;

    public LayoutTarget(Object owner, int offset, int kind) {
        this.owner = owner;
        this.offset = offset;
        this.kind = kind;
    }
}
