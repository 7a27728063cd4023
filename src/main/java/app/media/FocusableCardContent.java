package app.media;

/**
 * Content of UiComponents.FocusableCard: its icon, when it has one, then its name, in accent while
 * focused or selected. (FocusSurfaceContent kind 0 is the first commit's form of it; that class
 * compiles only with the rail's icons, SvgPaths, so the cards use this one meanwhile.)
 */
public final class FocusableCardContent implements FourArgFunction {
    public final boolean selected;
    public final Object icon;
    public final String name;
    public final boolean allowAnimations;
    public final int kind;

    public FocusableCardContent(boolean selected, Object icon, String name, boolean allowAnimations, int kind) {
        this.selected = selected;
        this.icon = icon;
        this.name = name;
        this.allowAnimations = allowAnimations;
        this.kind = kind;
    }

    @Override
    public Object invokeWith(Object scope, Object isFocused, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean focused = (Boolean) isFocused;
        long color = focused || selected ? Palette.accent : Palette.textPrimary;
        c.startReplaceGroup(-1300408880);
        if (icon != null) {
            IconRenderer.draw(icon, null, androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, 20), color, c, 48);
        }
        c.endGroup(false);
        TextComposable.text(name, androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, 14, 8), color, SpUnits.sp(15), FontWeights.MEDIUM, null, 0L, null, 0L, 2, false, 1, 0, null, c, 0, 3072, 122848);
        return UnitObject.INSTANCE;
    }
}
