// Compose stand-in: Reads the number of a packed text unit (SpUnits).
package app.media;

public final class TextUnitValues {
    private TextUnitValues() {
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
