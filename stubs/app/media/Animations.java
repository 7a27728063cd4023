// Compose stand-in: animate*AsState.
package app.media;

/**
 * animateFloatAsState (and the other animate*AsState): a state that moves to the target. With no frames to animate over here, it
 * takes the target at once.
 */
public final class Animations {
    private Animations() {
    }

    public static ValueState animateFloat(float target, String label, Marker5 composer) {
        return target(target, composer);
    }

    /** The remembered state of an animation at this point, set to the target. */
    static ValueState target(Object target, Marker5 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object state = c.rememberedValue();
        if (state == ComposerImpl.EMPTY) {
            state = new ObservableValue<>(target);
            c.updateRememberedValue(state);
        }
        ((ObservableValue) state).setValue(target);
        return (ValueState) state;
    }
}
