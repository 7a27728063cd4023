// Compose stand-in: rememberInfiniteTransition (R) and its animateFloat (g) under their shortened
// names. With no frames to animate over, a value starts and stays at its initial value.
package app.media;

public final class yH {
    /** Set when a value's animation changes, so the transition restarts it. */
    public final ObservableValue<Boolean> running = new ObservableValue<>(Boolean.FALSE);

    private yH() {
    }

    public static yH R(String label, Marker5 composer, int changed) {
        return new yH();
    }

    public static mz g(yH transition, float initialValue, float targetValue, Object animationSpec, String label, Marker5 composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Object state = c.rememberedValue();
        if (state == ComposerImpl.EMPTY) {
            state = new mz(new ObservableValue<>(initialValue));
            c.updateRememberedValue(state);
        }
        return (mz) state;
    }
}
