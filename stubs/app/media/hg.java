package app.media;

/** Compose runtime stand-in: layout constraints, packed in a (see ConstraintsUtil). */
public final class hg {
    public final long a;

    public hg(long a) {
        this.a = a;
    }
}
