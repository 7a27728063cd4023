package app.media;

/** Compose runtime stand-in: sp text units under another name. */
public final class TextUnitFactory {
    private TextUnitFactory() {
    }

    public static long sp(float value) {
        return SpUnits.sp(value);
    }
}
