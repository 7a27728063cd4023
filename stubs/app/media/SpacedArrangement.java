package app.media;

/** Compose runtime stand-in: an arrangement with a fixed space (dp) between children, kept as data. */
public class SpacedArrangement {
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }
}
