package app.media;

/** Player constants: track selection flags and track types. */
public final class C {
    public static final int SELECTION_FLAG_DEFAULT = 1;
    public static final int SELECTION_FLAG_FORCED = 1 << 1;
    public static final int TRACK_TYPE_TEXT = 3;

    private C() {
    }
}
