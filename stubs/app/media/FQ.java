package app.media;

/** An immutable insertion-ordered set: its first and last elements and each element's neighbours. */
public final class FQ extends GQ {
    public final Object c;
    public final Object d;
    public final vQ f;

    public FQ(Object first, Object last, vQ links) {
        this.c = first;
        this.d = last;
        this.f = links;
    }
}
