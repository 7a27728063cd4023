/*
 * Keeps a ProgressBar call's progress, modifier and flags so the composer can run that call again
 * when it redraws the bar.
 */
package app.media;

/**
 * Restart block of UiComponents.ProgressBar.
 */
public final class ProgressBarRecompose implements BinaryOperation {
    public final float progress;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;

    public ProgressBarRecompose(float progress, UiModifier modifier, int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit of changed forces the call to run again; the flags given here are ignored.
        UiComponents.ProgressBar(progress, modifier, (UiComposer) composer, changed | 1, defaults);
        return UnitObject.INSTANCE;
    }
}
