package app.media;

/** Compose runtime stand-in: whether a packed text size has no unit. */
public final class UnitChecks {
    private UnitChecks() {
    }

    public static boolean isUnspecified(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0;
    }
}
