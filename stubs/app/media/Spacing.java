package app.media;

/** Compose runtime stand-in: an arrangement that spaces children by a gap in dp (kept as data). */
public final class Spacing {
    public final float space;

    public Spacing(float space) {
        this.space = space;
    }
}
