/*
 * Stores one HomeRows call's view model and changed word so invoke can compose the home rows
 * again.
 */
package app.media;

/**
 * Restart block of HomeContent2.HomeRows.
 */
public final class HomeRowsUpdate implements BinaryOperation {
    public final AccountViewModel vm;
    public final int changed;
    public final int kind;

    public HomeRowsUpdate(AccountViewModel vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // kind is ignored; changed gets its lowest bit set.
        HomeContent2.HomeRows(vm, (jf) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
