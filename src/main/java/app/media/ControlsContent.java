/*
 * A two-argument lambda that captures a progress indicator's modifier, colours, stroke width, cap
 * and flags. When invoked with a Marker5 it draws through ProgressIndicator.draw and returns the
 * unit object.
 */
package app.media;

public final class ControlsContent extends LambdaBase implements BinaryOperation {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final int changed;
    public final int defaults;

    public ControlsContent(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Marker5 marker5 = (Marker5) composerArg;
        ((Number) flagsArg).intValue();
        // The second argument is only unboxed, and its value is ignored. The flags passed on are
        // changed with bit 0 forced on, run through JobFactory.mergeFlags, while defaults goes
        // through unchanged.
        int mergeFlags = JobFactory.mergeFlags(this.changed | 1);
        float strokeWidth = this.strokeWidth;
        int i = this.defaults;
        ProgressIndicator.draw(this.modifier, this.color, strokeWidth, this.trackColor, this.strokeCap, marker5, mergeFlags, i);
        return UnitObject.INSTANCE;
    }
}
