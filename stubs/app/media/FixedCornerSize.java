package app.media;

/** Compose runtime stand-in: a corner size in dp. */
public final class FixedCornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }
}
