package app.media;

/**
 * Confirms the log-out dialog: the dialog closes and the view model's log-out runs.
 */
public final class LogoutAction implements Action {
    public final AccountViewModel vm;
    public final MutableState shown;
    public final int kind;

    public LogoutAction(AccountViewModel vm, MutableState shown, int kind) {
        this.vm = vm;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        return new ActionLambda2(vm, kind).invoke();
    }
}
