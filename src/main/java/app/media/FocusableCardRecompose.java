/*
 * Holds every argument of one FocusableCard call, including its changed and defaults words, so
 * that invoke can compose that card again on whatever composer it is handed.
 */
package app.media;

/**
 * Restart block of UiComponents.FocusableCard.
 */
public final class FocusableCardRecompose implements BinaryOperation {
    public final String name;
    public final boolean selected;
    public final Action onClick;
    public final Action onFocus;
    public final UiModifier modifier;
    public final IconPainter icon;
    public final boolean allowAnimations;
    public final Action onKeyPress;
    public final int changed;
    public final int defaults;

    public FocusableCardRecompose(String name, boolean selected, Action onClick, Action onFocus, UiModifier modifier, IconPainter icon, boolean allowAnimations, Action onKeyPress, int changed, int defaults) {
        this.name = name;
        this.selected = selected;
        this.onClick = onClick;
        this.onFocus = onFocus;
        this.modifier = modifier;
        this.icon = icon;
        this.allowAnimations = allowAnimations;
        this.onKeyPress = onKeyPress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument is ignored; the composer is cast to UiComposer, changed is passed
        // with its lowest bit set by the OR, and defaults goes back exactly as stored.
        UiComponents.FocusableCard(name, selected, onClick, onFocus, modifier, icon, allowAnimations, onKeyPress, (UiComposer) composer, changed | 1, defaults);
        return UnitObject.INSTANCE;
    }
}
