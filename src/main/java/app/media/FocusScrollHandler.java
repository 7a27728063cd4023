package app.media;

/** A screen column's focus callback: when focus comes into it, the screen scrolls back to the top. */
public final class FocusScrollHandler implements Ls {
    public final Ig scope;
    public final MutableIntState scrollState;
    public final int kind;

    public FocusScrollHandler(Ig scope, MutableIntState scrollState, int kind) {
        this.scope = scope;
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        if (((FocusStateValue) focusState).getHasFocus() && scrollState.getIntValue() != 0) {
            scrollState.setIntValue(0);
        }
        return UnitObject.INSTANCE;
    }
}
