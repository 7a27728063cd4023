package app.media;

/** Compose semantics stand-in: the property references of the semantics delegates, read and left unused by the callers. */
public final class W00 {
    public static final xB[] a = new xB[12];

    private W00() {
    }
}
