/*
 * Keeps the six arguments and the changed and defaults words of one HeaderWithSubtitle call, so
 * invoke can compose the header again on the composer it receives.
 */
package app.media;

/**
 * Restart block of UiComponents.HeaderWithSubtitle.
 */
public final class HeaderWithSubtitleRecompose implements BinaryOperation {
    public final String subtitle;
    public final String name;
    public final UiModifier modifier;
    public final ScaleMode scaleMode;
    public final long fontSize;
    public final String initials;
    public final int changed;
    public final int defaults;

    public HeaderWithSubtitleRecompose(String subtitle, String name, UiModifier modifier, ScaleMode scaleMode, long fontSize, String initials, int changed, int defaults) {
        this.subtitle = subtitle;
        this.name = name;
        this.modifier = modifier;
        this.scaleMode = scaleMode;
        this.fontSize = fontSize;
        this.initials = initials;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument is unused; changed goes back with its lowest bit set, defaults as
        // stored, and the other values exactly as captured.
        UiComponents.HeaderWithSubtitle(subtitle, name, modifier, scaleMode, fontSize, initials, (UiComposer) composer, changed | 1, defaults);
        return UnitObject.INSTANCE;
    }
}
