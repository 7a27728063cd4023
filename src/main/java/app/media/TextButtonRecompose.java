/*
 * Draws UiComponents.TextButton again with the eight values it stored.
 */
package app.media;

/**
 * Restart block of UiComponents.TextButton.
 */
public final class TextButtonRecompose implements BinaryOperation {
    public final String text;
    public final Action onClick;
    public final UiModifier modifier;
    public final boolean secondary;
    public final boolean compact;
    public final IconPainter icon;
    public final int changed;
    public final int defaults;

    public TextButtonRecompose(String text, Action onClick, UiModifier modifier, boolean secondary, boolean compact, IconPainter icon, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.secondary = secondary;
        this.compact = compact;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only the change flags get their lowest bit set; the defaults mask is passed unchanged.
        UiComponents.TextButton(text, onClick, modifier, secondary, compact, icon, (UiComposer) composer, changed | 1, defaults);
        return UnitObject.INSTANCE;
    }
}
