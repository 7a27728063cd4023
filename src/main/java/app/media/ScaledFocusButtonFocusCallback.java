/*
 * Receives each focus-state change and copies isFocused() into the isFocused state, then runs
 * onFocus when the state is focused and one was given; focusOwner, focusRequester and kind are
 * stored but not read.
 */
package app.media;

/**
 * Focus-changed callback of UiComponents.ScaledFocusButton: the focused flag follows the focus
 * state, and onFocus runs on gaining focus.
 */
public final class ScaledFocusButtonFocusCallback implements UnaryCallback {
    public final FocusHost focusOwner;
    public final FocusHandle focusRequester;
    public final Action onFocus;
    public final ValueState isFocused;
    public final int kind;

    public ScaledFocusButtonFocusCallback(FocusHost focusOwner, FocusHandle focusRequester, Action onFocus, ValueState isFocused, int kind) {
        this.focusOwner = focusOwner;
        this.focusRequester = focusRequester;
        this.onFocus = onFocus;
        this.isFocused = isFocused;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        boolean focused = ((FocusStateValue) focusState).isFocused();
        ((MutableState) isFocused).setValue(focused);
        // onFocus runs on every call that reports focus, not only the first, and a null onFocus is
        // skipped.
        if (focused && onFocus != null) {
            onFocus.invoke();
        }
        return UnitObject.INSTANCE;
    }
}
