/*
 * Draws the button's content in white, or in Palette.focusedText while the button is focused. The
 * icon, if any, is drawn inside a replace group, then the text follows.
 */
package app.media;

/**
 * Content of UiComponents.TextButton: its icon, when it has one, then its text, smaller when
 * compact.
 */
public final class TextButtonContent implements FourArgFunction {
    public final boolean useCompact;
    public final IconPainter icon;
    public final String text;

    public TextButtonContent(boolean useCompact, IconPainter icon, String text) {
        this.useCompact = useCompact;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public Object invokeWith(Object scope, Object isFocused, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The focus flag arrives boxed as the second argument and is unboxed here to choose the
        // colour.
        long color = (Boolean) isFocused ? Palette.focusedText : ComposeColor.White;
        // The group is opened and closed whether or not there is an icon, so the text that follows
        // keeps its place in the composition in both cases.
        c.startReplaceGroup(815921681);
        if (icon != null) {
            IconRenderer.draw(icon, null, androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, 18), color, c, 48);
        }
        c.endGroup(false);
        // Compact buttons pass 16 instead of 22 to the layout call and use 14 sp text instead of
        // 16 sp; the text is medium weight and in the same colour as the icon.
        TextComposable.text(text, androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, useCompact ? 16 : 22, 0), color, SpUnits.sp(useCompact ? 14 : 16), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 3072, 122848);
        return UnitObject.INSTANCE;
    }
}
