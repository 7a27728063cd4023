package app.media;

/** Compose runtime stand-in: a persistent composition-locals map, its root c and size d. */
public final class tQ {
    public final D90 c;
    public final int d;

    public tQ(D90 root, int size) {
        this.c = root;
        this.d = size;
    }
}
