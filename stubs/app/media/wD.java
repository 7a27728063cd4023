package app.media;

/** Compose runtime stand-in: one lazy item's cached content: its key (a), last known index (c) and content lambda, dropped when the item leaves. */
public final class wD {
    public final Object a;
    public int c;
    public Object content;

    public wD(Object a, int c) {
        this.a = a;
        this.c = c;
    }
}
