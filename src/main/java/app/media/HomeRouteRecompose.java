/*
 * Keeps one HomeRoute call's view model, login callback and changed word so invoke can compose the
 * route again.
 */
package app.media;

/**
 * Restart block of HomeScreen.HomeRoute.
 */
public final class HomeRouteRecompose implements BinaryOperation {
    public final AccountViewModel vm;
    public final Ls onNeedLogin;
    public final int changed;
    public final int kind;

    public HomeRouteRecompose(AccountViewModel vm, Ls onNeedLogin, int changed, int kind) {
        this.vm = vm;
        this.onNeedLogin = onNeedLogin;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // kind is unused; changed is passed with its lowest bit set.
        HomeScreen.HomeRoute(vm, onNeedLogin, (jf) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
