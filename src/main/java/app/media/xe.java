package app.media;

/**
 * Graphics-layer blocks: the scale the layer takes is, for a focus button (kind 0), its animated
 * scale's value and, for the hero image (kind 3), its zoom's value, or 1 with zoom off.
 */
public final class xe implements UnaryCallback {
    public final Object target;
    public final int kind;

    public xe(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object a(Object layer) {
        if (kind == 3) {
            return target == null ? 1.0F : ((mz) target).g.getValue();
        }
        return ((ValueState) target).getValue();
    }
}
