package app.media;

/** Compose runtime stand-in: a packed format value (kept as data). */
public final class zK {
    public final int value;

    public zK(int value) {
        this.value = value;
    }
}
