package app.media;

/** Compose text stand-in: one range of a styled text, its item a from b to c (end exclusive). */
public final class x4 {
    public final Object a;
    public final int b;
    public final int c;

    public x4(Object a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
