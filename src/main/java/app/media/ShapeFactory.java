/*
 * Builds corner shapes that use one corner size for all four corners: either a 50 percent default
 * made once at class load, or a fixed size per call.
 */
package app.media;

public abstract class ShapeFactory {

    public static final CornerShape defaultShape = createDefaultShape();

    public static final CornerShape createDefaultShape() {
        PercentCornerSize percentCornerSize = new PercentCornerSize(50);
        return new CornerShape(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    public static final CornerShape createRoundedShape(float f) {
        FixedCornerSize fixedCornerSize = new FixedCornerSize(f);
        return new CornerShape(fixedCornerSize, fixedCornerSize, fixedCornerSize, fixedCornerSize);
    }
}
