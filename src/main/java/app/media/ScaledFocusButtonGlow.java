package app.media;

/**
 * Draw-behind block of a focused UiComponents.ScaledFocusButton: a glow of the elevation's size in
 * the button's shape. The renderer stand-in draws nothing, so it gives back the glow's size.
 */
public final class ScaledFocusButtonGlow implements UnaryCallback {
    public final float elevation;
    public final CornerShape shape;

    public ScaledFocusButtonGlow(float elevation, CornerShape shape) {
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public Object a(Object drawScope) {
        return elevation;
    }
}
