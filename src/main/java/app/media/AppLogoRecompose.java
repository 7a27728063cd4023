/*
 * Recompose block that calls UiComponents.AppLogo again with the font size, single-line choice and
 * defaults mask captured at its first call.
 */
package app.media;

/**
 * Restart block of UiComponents.AppLogo.
 */
public final class AppLogoRecompose implements BinaryOperation {
    public final int changed;
    public final int defaults;
    public final long fontSize;
    public final boolean singleLine;

    public AppLogoRecompose(int changed, int defaults, long fontSize, boolean singleLine) {
        this.changed = changed;
        this.defaults = defaults;
        this.fontSize = fontSize;
        this.singleLine = singleLine;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only the stored changed mask, with its lowest bit set, reaches AppLogo; the composer's
        // flags argument goes unused.
        UiComponents.AppLogo(fontSize, singleLine, (UiComposer) composer, changed | 1, defaults);
        return UnitObject.INSTANCE;
    }
}
