package app.media;

/**
 * Dismisses a dialog: its shown flag becomes false.
 */
public final class DismissAction implements Action {
    public final MutableState shown;
    public final int kind;

    public DismissAction(MutableState shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        return UnitObject.INSTANCE;
    }
}
