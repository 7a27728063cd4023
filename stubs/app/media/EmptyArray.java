package app.media;

/** Compose runtime stand-in: the shared empty object array. */
public final class EmptyArray {
    public static final Object[] EMPTY = new Object[0];

    private EmptyArray() {
    }
}
