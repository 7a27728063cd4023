/*
 * One-argument function that applies one uniform scale to both axes of a LayerScope and returns
 * the unit object.
 */
package app.media;

public final class ScaleLayerBlock implements SingleArgFunction {
    public final float $scale;

    public ScaleLayerBlock(float scale) {
        this.$scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope scope = (LayerScope) obj;
        float scale = this.$scale;
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        return UnitObject.INSTANCE;
    }
}
