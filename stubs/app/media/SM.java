package app.media;

/** Compose runtime stand-in: an offset, packed in a (see Offsets). */
public final class SM {
    public final long a;

    public SM(long a) {
        this.a = a;
    }
}
