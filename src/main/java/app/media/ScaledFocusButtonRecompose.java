/*
 * Holds every argument of one ScaledFocusButton call so the composer can run that same call again
 * when the button's scope must recompose; the second invoke argument is ignored.
 */
package app.media;

/**
 * Restart block of UiComponents.ScaledFocusButton.
 */
public final class ScaledFocusButtonRecompose implements BinaryOperation {
    public final Action onClick;
    public final UiModifier modifier;
    public final CornerShape shape;
    public final float focusedScale;
    public final long containerColor;
    public final long focusedContainerColor;
    public final float elevation;
    public final boolean focusedShadow;
    public final Action onFocus;
    public final Action onKeyPress;
    public final ContentLambda content;
    /**
     * changed and defaults are passed back as captured, apart from bit 0 of changed, so the
     * restarted call sees the same parameter states as the first one.
     */
    public final int changed;
    public final int defaults;

    public ScaledFocusButtonRecompose(Action onClick, UiModifier modifier, CornerShape shape, float focusedScale, long containerColor, long focusedContainerColor, float elevation, boolean focusedShadow, Action onFocus, Action onKeyPress, ContentLambda content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.focusedScale = focusedScale;
        this.containerColor = containerColor;
        this.focusedContainerColor = focusedContainerColor;
        this.elevation = elevation;
        this.focusedShadow = focusedShadow;
        this.onFocus = onFocus;
        this.onKeyPress = onKeyPress;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 0 of changed follows the Compose restart convention of forcing the call, so
        // its body runs even if the arguments look unchanged.
        UiComponents.ScaledFocusButton(onClick, modifier, shape, focusedScale, containerColor, focusedContainerColor, elevation, focusedShadow, onFocus, onKeyPress, content, (UiComposer) composer, changed | 1, defaults);
        return UnitObject.INSTANCE;
    }
}
