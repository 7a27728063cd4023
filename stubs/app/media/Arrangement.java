package app.media;

/** Compose runtime stand-in: arrangements under their fuller names. */
public final class Arrangement {
    public static final h5 START = h5.b;
    public static final h5 Start = h5.b;
    public static final h5 start = h5.b;
    public static final h5 TOP = h5.b;
    public static final h5 Top = h5.b;
    public static final h5 top = h5.b;

    private Arrangement() {
    }
}
