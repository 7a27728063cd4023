package app.media;

/**
 * Focus-changed callback of the rail: the rail is expanded while it holds focus.
 */
public final class RailFocusChange implements Ls {
    public final AccountViewModel vm;

    public RailFocusChange(AccountViewModel vm) {
        this.vm = vm;
    }

    @Override
    public Object a(Object focusState) {
        vm.loginInputFocused$delegate.setValue(((FocusStateValue) focusState).hasFocus());
        return UnitObject.INSTANCE;
    }
}
