package app.media;

/** The neighbours of one element of an ordered set (o1.R where there is none). */
public final class ZE {
    public final Object a;
    public final Object b;

    public ZE(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
