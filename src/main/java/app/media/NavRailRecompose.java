/*
 * Restarts HomeScreen.NavRail when composition asks for this scope again, calling it with the view
 * model, focus requester, expanded flag and both callbacks captured at creation, so the rail
 * redraws with the same inputs.
 */
package app.media;

/**
 * Restart block of HomeScreen.NavRail.
 */
public final class NavRailRecompose implements BinaryOperation {
    public final AccountViewModel viewModel;
    public final xr focusRequester;
    public final boolean expanded;
    public final Ls onSelectTab;
    public final Action onInteract;
    public final int changed;

    public NavRailRecompose(AccountViewModel viewModel, xr focusRequester, boolean expanded, Ls onSelectTab, Action onInteract, int changed) {
        this.viewModel = viewModel;
        this.focusRequester = focusRequester;
        this.expanded = expanded;
        this.onSelectTab = onSelectTab;
        this.onInteract = onInteract;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument goes unused; the saved changed bits are passed on instead, with bit 0
        // set.
        HomeScreen.NavRail(viewModel, focusRequester, expanded, onSelectTab, onInteract, (jf) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
