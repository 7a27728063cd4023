package app.media;

/** Compose runtime stand-in: an outline given by a path. */
public final class GenericOutline extends Shape {
    public final OutlinePath path;

    public GenericOutline(OutlinePath path) {
        this.path = path;
    }
}
