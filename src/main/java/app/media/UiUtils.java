/*
 * Helpers for UiComponents: a square-cornered shape, a factory for composable lambdas and a clip
 * modifier.
 */
package app.media;

/**
 * Composable lambdas, clipping and the rectangle shape of UiComponents.
 */
public final class UiUtils {
    /**
     * A rounded shape with zero corner size draws as a plain rectangle.
     */
    public static final CornerShape RECTANGLE = ShapeFactory.createRoundedShape(0);

    private UiUtils() {
    }

    public static ContentLambda composableLambda(int key, Object block, Marker5 composer) {
        return new ContentLambda(key, block, true);
    }

    /**
     * The clip element is added after the existing chain, so it follows every modifier already
     * there.
     */
    public static ModifierBase clip(UiModifier modifier, Object shape) {
        return modifier.then(new ModifierElement("clip", shape));
    }
}
