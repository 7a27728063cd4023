package app.media;

/** Compose runtime stand-in: the ownership token of a persistent map's builder; a new token marks a new build. */
public final class Lr {
    public final int kind;

    public Lr(int kind) {
        this.kind = kind;
    }
}
