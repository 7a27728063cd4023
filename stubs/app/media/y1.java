// Compose stand-in: sp text units under their shortened names.
package app.media;

public final class y1 {
    private y1() {
    }

    public static long w(int value) {
        return SpUnits.sp(value);
    }

    public static long v(double value) {
        return SpUnits.sp((float) value);
    }
}
