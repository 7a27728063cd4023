package app.media;

/**
 * A rail tab chosen: Exit opens the log-out dialog; any other tab closes the screens opened over
 * the tabs, becomes the current tab and takes the focus into its content.
 */
public final class NavSelectEffect implements Ls {
    public final AccountViewModel vm;
    public final HomeFocusScope focusState;
    public final MutableState showLogoutDialog;
    public final EP focusedIndex;

    public NavSelectEffect(AccountViewModel vm, HomeFocusScope focusState, MutableState showLogoutDialog, EP focusedIndex) {
        this.vm = vm;
        this.focusState = focusState;
        this.showLogoutDialog = showLogoutDialog;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public Object a(Object tab) {
        if (tab == HomeTab.Exit) {
            showLogoutDialog.setValue(Boolean.TRUE);
        } else {
            vm.contentStack.clear();
            vm.setSection((HomeTab) tab);
            FocusCounter.bump(focusedIndex);
        }
        return UnitObject.INSTANCE;
    }
}
