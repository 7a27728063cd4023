package app.media;

/**
 * Restart block of HomeScreen.HomeContent: composes it again with the same arguments.
 */
public final class HomeRecompose implements BinaryOperation {
    public final AccountViewModel vm;
    public final int changed;
    public final int kind;

    public HomeRecompose(AccountViewModel vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        HomeScreen.HomeContent(vm, (jf) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
