package app.media;

/** A boxed platform event handed to nodes (kind tells which R8-merged box it stands for). */
public final class EventBox {
    public final Object event;
    public final int kind;

    public EventBox(Object event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
