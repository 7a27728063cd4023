/*
 * Re-runs one of two HomeScreen composables with the arguments captured at first composition,
 * casting the stored first and second to that composable's parameter types; the flags argument of
 * invoke is not read.
 */
package app.media;

/**
 * Restart block of a two-argument HomeScreen composable: kind 7 is HomeLayout, 8 Notice.
 */
public final class RecomposeWithArgs implements BinaryOperation {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RecomposeWithArgs(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only 7 picks HomeLayout; every other kind, not just 8, falls to Notice, and both get
        // changed with its lowest bit set.
        if (kind == 7) {
            HomeScreen.HomeLayout((AccountViewModel) first, (xr) second, (jf) composer, changed | 1);
        } else {
            HomeScreen.Notice((NoticeData) first, (Action) second, (jf) composer, changed | 1);
        }
        return UnitObject.INSTANCE;
    }
}
