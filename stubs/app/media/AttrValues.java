package app.media;

/** The attribute values read at class set-up: none. */
public final class AttrValues {
    public static final int[] VALUES = new int[0];

    private AttrValues() {
    }
}
