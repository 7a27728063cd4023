package app.media;

/** Compose runtime stand-in: a solid-colour brush, kept as data. */
public final class k30 {
    public final long color;

    public k30(long color) {
        this.color = color;
    }
}
