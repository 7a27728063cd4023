package app.media;

/**
 * Focus-changed callback of the main content: once the content takes focus, the error banner is
 * hidden.
 */
public final class FocusChangeHandler implements Ls {
    public final MutableState showErrorBanner;
    public final int kind;

    public FocusChangeHandler(MutableState showErrorBanner, int kind) {
        this.showErrorBanner = showErrorBanner;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        if (((FocusStateValue) focusState).hasFocus()) {
            showErrorBanner.setValue(Boolean.FALSE);
        }
        return UnitObject.INSTANCE;
    }
}
