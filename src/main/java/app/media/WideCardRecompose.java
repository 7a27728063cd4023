/*
 * Keeps every argument of one WideCard call so the card can be composed again with exactly those
 * values. When recomposition restarts the block, invoke hands them back with the composer it is
 * given.
 */
package app.media;

/**
 * Restart block of UiComponents.WideCard.
 */
public final class WideCardRecompose implements BinaryOperation {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final Action onClick;
    public final UiModifier modifier;
    public final float width;
    public final Float progress;
    public final boolean showProgress;
    public final boolean highlighted;
    public final boolean live;
    public final Action onKeyPress;
    public final String badgeText;
    public final int changed;
    public final int defaults;

    /**
     * Every argument is kept as given; nothing is copied or checked.
     */
    public WideCardRecompose(String title, String subtitle, String imageUrl, Action onClick, UiModifier modifier, float width, Float progress, boolean showProgress, boolean highlighted, boolean live, Action onKeyPress, String badgeText, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.progress = progress;
        this.showProgress = showProgress;
        this.highlighted = highlighted;
        this.live = live;
        this.onKeyPress = onKeyPress;
        this.badgeText = badgeText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is ORed into changed before the call, and the defaults mask passes through
        // unchanged, so the restarted call sees the same argument flags it was first given.
        UiComponents.WideCard(title, subtitle, imageUrl, onClick, modifier, width, progress, showProgress, highlighted, live, onKeyPress, badgeText, (UiComposer) composer, changed | 1, defaults);
        return UnitObject.INSTANCE;
    }
}
