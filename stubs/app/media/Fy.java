package app.media;

/** Compose runtime stand-in: the vector icon (ImageVector) under its shortened name. */
public final class Fy extends ImageVector {
    public Fy(ImageVector vector) {
        super(vector.name, vector.width, vector.height, vector.viewportWidth, vector.viewportHeight, vector.paths);
    }
}
