package app.media;

/**
 * A lifecycle observer, added to an owner's lifecycle (kind 0: the back-press target of an
 * activity; kind 1: a screen's flag with its view model). No lifecycle in the app sends it events.
 */
public final class Callback2 {
    public final Object target;
    public final int kind;
    public final Object owner;

    public Callback2(Object target, int kind, Object owner) {
        this.target = target;
        this.kind = kind;
        this.owner = owner;
    }
}
