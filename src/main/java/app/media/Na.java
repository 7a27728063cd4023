package app.media;

/**
 * Focus-changed callback of the poster (kind 1) and wide (kind 2) cards: the card's focused flag
 * follows the focus state.
 */
public final class Na implements UnaryCallback {
    public final MutableState isFocused;
    public final int kind;

    public Na(MutableState isFocused, int kind) {
        this.isFocused = isFocused;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        isFocused.setValue(((FocusStateValue) focusState).isFocused());
        return UnitObject.INSTANCE;
    }
}
