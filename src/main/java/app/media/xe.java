package app.media;

/**
 * Graphics-layer block of UiComponents.ScaledFocusButton (kind 0): the scale the layer takes is
 * the animated scale's current value.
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
        return ((ValueState) target).getValue();
    }
}
