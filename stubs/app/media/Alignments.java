package app.media;

/** Compose runtime stand-in: alignments under their fuller names. */
public final class Alignments {
    public static final o1 CENTER = o1.R;
    public static final o1 TOP_START = o1.d;
    public static final o1 START = o1.x_3;
    public static final o1 VERTICAL = o1.u;
    public static final o1 CENTER_HORIZONTALLY = o1.y;
    public static final o1 CENTER_VERTICALLY = o1.u;

    private Alignments() {
    }
}
