package app.media;

/** Compose runtime stand-in: a pointer event; internal holds the platform event it came from, if any. */
public final class PointerEventHolder {
    public final InternalEvent internal;

    public PointerEventHolder(InternalEvent internal) {
        this.internal = internal;
    }
}
