package app.media;

/**
 * Focus-changed callbacks that keep a flag, by kind: 1 and 2 (poster and wide cards) hold whether
 * the card is focused, 3 (the hero's buttons) whether focus is within, 4 (the main content) hides
 * the error banner once the content takes focus.
 */
public final class FocusChangeHandler implements UnaryCallback {
    public final MutableState state;
    public final int kind;

    public FocusChangeHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        FocusStateValue focus = (FocusStateValue) focusState;
        switch (kind) {
            case 3:
                state.setValue(focus.hasFocus());
                break;
            case 4:
                if (focus.hasFocus()) {
                    state.setValue(Boolean.FALSE);
                }
                break;
            default:
                state.setValue(focus.isFocused());
                break;
        }
        return UnitObject.INSTANCE;
    }
}
