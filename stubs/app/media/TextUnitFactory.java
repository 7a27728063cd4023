package app.media;

/**
 * Compose runtime stand-in: sp text units, sizes and vertical scrolling under another name (the
 * scroll position is kept; nothing is measured), and the user-facing message of a failed login.
 */
public final class TextUnitFactory {
    private TextUnitFactory() {
    }

    public static long sp(float value) {
        return SpUnits.sp(value);
    }

    /** A size: width and height as float bits in one long. */
    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The scroll position (px), remembered at this point of the composition. */
    public static MutableIntState rememberScrollState(Object composerArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        Object state = composer.rememberedValue();
        if (state == ComposerImpl.EMPTY) {
            state = new MutableIntState(0);
            composer.updateRememberedValue(state);
        }
        return (MutableIntState) state;
    }

    public static ModifierBase verticalScroll(UiModifier modifier, Object scrollState) {
        return modifier.then(new ModifierElement("verticalScroll", scrollState));
    }

    public static ModifierBase fillWith(UiModifier modifier, Object scrollState) {
        return verticalScroll(modifier, scrollState);
    }

    /** A login failure already carries a message for the user; other errors have none here. */
    public static String userMessage(Exception e) {
        return e instanceof AuthException ? e.getMessage() : null;
    }

    /** Copies an animation frame's value into the animation's state. */
    public static void applyTo(ScopeFrame frame, MutableHolder state) {
        state.valueState.setValue(frame.valueState.getValue());
    }
}
