package app.media;

/** Compose runtime stand-in: a drag event, the drag's delta (a, an offset). */
public final class om {
    public final long a;

    public om(long a) {
        this.a = a;
    }
}
