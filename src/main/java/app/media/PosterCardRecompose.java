/*
 * Holds the arguments of one PosterCard call so the composer can run that call again, with the
 * same values, when the card must be redrawn.
 */
package app.media;

/**
 * Restart block of UiComponents.PosterCard.
 */
public final class PosterCardRecompose implements BinaryOperation {
    public final String title;
    public final String subtitle;
    public final Action onClick;
    public final UiModifier modifier;
    public final float width;
    public final String badgeText;
    public final Float progress;
    public final boolean highlighted;
    public final Action onKeyPress;
    public final int changed;
    /**
     * Passed back unchanged, so the same left-out parameters fall back to their defaults on the
     * repeated call.
     */
    public final int defaults;

    public PosterCardRecompose(String title, String subtitle, Action onClick, UiModifier modifier, float width, String badgeText, Float progress, boolean highlighted, Action onKeyPress, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.badgeText = badgeText;
        this.progress = progress;
        this.highlighted = highlighted;
        this.onKeyPress = onKeyPress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting the low bit of the changed flags makes Compose treat the call as forced, so the
        // card redraws even though its arguments are unchanged; the flags given to invoke are not
        // used.
        UiComponents.PosterCard(title, subtitle, onClick, modifier, width, badgeText, progress, highlighted, onKeyPress, (UiComposer) composer, changed | 1, defaults);
        return UnitObject.INSTANCE;
    }
}
