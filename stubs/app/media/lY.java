package app.media;

/** androidx arch-core stand-in: an iterator of a linked map that is told of an entry before the map removes it. */
public abstract class lY {
    public abstract void a(jY node);
}
