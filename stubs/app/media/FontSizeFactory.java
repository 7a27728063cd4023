package app.media;

/** Compose runtime stand-in: sp text units under another name. */
public final class FontSizeFactory {
    private FontSizeFactory() {
    }

    public static long sp(float value) {
        return SpUnits.sp(value);
    }
}
