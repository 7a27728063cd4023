package app.media;

/** The root path. */
public final class EW {
    public static final QP e = new QP("/");

    private EW() {
    }
}
