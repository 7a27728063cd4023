package app.media;

/**
 * The main screen's contents: kind 6 is the layout of rail and tab (HomeLayout); kind 7 is the
 * current tab's screen, kept under the tab's name so that each tab keeps its own state. The
 * first commit holds the screens of the Home and Search tabs; the other tabs show none.
 */
public final class HomeTabContent implements BinaryOperation {
    public final Object first;
    public final int kind;
    public final Object second;

    public HomeTabContent(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 6) {
            HomeScreen.HomeLayout((AccountViewModel) first, (xr) second, (jf) composer, 0);
            return UnitObject.INSTANCE;
        }
        if (kind == 8) {
            tabScreen((AccountViewModel) first, (HomeTab) second, (Marker5) composer);
            return UnitObject.INSTANCE;
        }
        AccountViewModel vm = (AccountViewModel) second;
        HomeTab tab = vm.getCurrentSection();
        ((xY) first).e(tab.name(), new HomeTabContent(vm, 8, tab), (Marker5) composer, 0);
        return UnitObject.INSTANCE;
    }

    private static void tabScreen(AccountViewModel vm, HomeTab tab, Marker5 composer) {
        if (tab == HomeTab.Home) {
            HomeContent2.HomeRows(vm, (jf) composer, 0);
        } else if (tab == HomeTab.Search) {
            PlaybackUtils.showSearchScreen(vm, composer, 0);
        }
    }
}
