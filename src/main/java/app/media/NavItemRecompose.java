/*
 * Restart block that calls HomeScreen.NavItem again with the tab, states, modifier, click action
 * and flags kept from its previous call.
 */
package app.media;

/**
 * Restart block of HomeScreen.NavItem.
 */
public final class NavItemRecompose implements BinaryOperation {
    public final HomeTab tab;
    public final boolean selected;
    public final boolean expanded;
    public final KJ modifier;
    public final Action onClick;
    public final int changed;

    public NavItemRecompose(HomeTab tab, boolean selected, boolean expanded, KJ modifier, Action onClick, int changed) {
        this.tab = tab;
        this.selected = selected;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument of invoke is ignored, and the kept flags get their lowest bit set on
        // each rerun.
        HomeScreen.NavItem(tab, selected, expanded, modifier, onClick, (jf) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
