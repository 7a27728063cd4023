/*
 * Reruns the search screen composable with the captured view model and change flags when its scope
 * is invalidated.
 */
package app.media;

/** Recomposes the search screen (kinds 11 and 12) for the same view model. */
public final class ScreenRestarter implements BinaryOperation {
    public final AccountViewModel vm;
    public final int changed;
    public final int kind;

    public ScreenRestarter(AccountViewModel vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Bit 0 of changed is set so the restarted call is forced.
        PlaybackUtils.showSearchScreen(vm, (Marker5) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
