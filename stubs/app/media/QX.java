// Compose stand-in: rounded corner shapes under their shortened names: a() fully rounded, b(dp)
// with a corner radius.
package app.media;

public final class QX {
    private QX() {
    }

    public static CornerShape a() {
        return ShapeFactory.createDefaultShape();
    }

    public static CornerShape b(float radius) {
        return ShapeFactory.createRoundedShape(radius);
    }
}
