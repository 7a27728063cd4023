package app.media;

/** The shared empty int array. */
public final class EmptyInts {
    public static final int[] VALUES = new int[0];

    private EmptyInts() {
    }
}
