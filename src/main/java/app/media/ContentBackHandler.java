package app.media;

/**
 * Back on the main screen: a screen opened over the tabs closes; on another tab, Home comes back;
 * on Home, the exit dialog opens.
 */
public final class ContentBackHandler implements Action {
    public final ContentState contentState;
    public final AccountViewModel vm;
    public final EP focusedIndex;
    public final MutableState showExitDialog;

    public ContentBackHandler(ContentState contentState, AccountViewModel vm, EP focusedIndex, MutableState showExitDialog) {
        this.contentState = contentState;
        this.vm = vm;
        this.focusedIndex = focusedIndex;
        this.showExitDialog = showExitDialog;
    }

    @Override
    public Object invoke() {
        if (contentState != null) {
            new ActionLambda2(vm, 4).invoke();
        } else if (vm.getCurrentSection() != HomeTab.Home) {
            vm.setSection(HomeTab.Home);
            FocusCounter.bump(focusedIndex);
        } else {
            showExitDialog.setValue(Boolean.TRUE);
        }
        return UnitObject.INSTANCE;
    }
}
