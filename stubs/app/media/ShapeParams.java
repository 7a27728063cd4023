package app.media;

/** Compose UI stand-in: how a shape is drawn, filled or outlined, with its corner sizes (dp); both shape cases of MultiLambda read it. */
public final class ShapeParams {
    public final boolean filled;
    public final float cornerX;
    public final float cornerY;

    public ShapeParams(boolean filled, float cornerX, float cornerY) {
        this.filled = filled;
        this.cornerX = cornerX;
        this.cornerY = cornerY;
    }
}
