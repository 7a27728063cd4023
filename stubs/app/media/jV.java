package app.media;

/** The registered listeners, kept as an ordered set in a state flow. */
public final class jV {
    public static final u40 v = new u40(new FQ(o1.R, o1.R, vQ.f));

    private jV() {
    }
}
