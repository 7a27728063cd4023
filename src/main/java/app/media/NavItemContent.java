package app.media;

/**
 * Content of a rail item: the tab's icon, and its label while the rail is expanded; in accent
 * when selected.
 */
public final class NavItemContent implements FourArgFunction {
    public final boolean selected;
    public final HomeTab tab;
    public final String label;
    public final boolean expanded;
    public final int kind;

    public NavItemContent(boolean selected, HomeTab tab, String label, boolean expanded, int kind) {
        this.selected = selected;
        this.tab = tab;
        this.label = label;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invokeWith(Object scope, Object isFocused, Object composer, Object changed) {
        UiComposerImpl c = (UiComposerImpl) composer;
        long color = (Boolean) isFocused ? Palette.focusedText : selected ? Palette.accent : Palette.secondaryText;
        IconRenderer.draw(new IconPainter(tab.name()), label, androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, 20), color, c, 48);
        c.startReplaceGroup(238432025);
        if (expanded) {
            TextComposable.Text(label, androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, 12, 0), color, SpUnits.sp(15), selected ? FontWeights.BOLD : FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 3072, 122848);
        }
        c.endGroup(false);
        return UnitObject.INSTANCE;
    }
}
