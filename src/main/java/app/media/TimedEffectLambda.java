/*
 * Two-argument callback that passes its stored flag, two longs and modifier, plus the first
 * argument as Marker5, to TimedEffects.render.
 */
package app.media;

import app.media.KJ;

public final class TimedEffectLambda implements BinaryOperation
{
    public final boolean enabled;
    public final long primary;
    public final KJ modifier;
    public final long secondary;
    
    /**
     * The trailing int n is not stored.
     */
    public TimedEffectLambda(final boolean enabled, final long primary, final KJ modifier, final long secondary, final int n) {
        this.enabled = enabled;
        this.primary = primary;
        this.modifier = modifier;
        this.secondary = secondary;
    }
    
    @Override
    public final Object invoke(final Object o, final Object d) {
        // The flags are always changedFlags(1), and the second argument is ignored.
        final int i = SetFactory.changedFlags(1);
        TimedEffects.render(this.enabled, this.primary, this.modifier, this.secondary, (Marker5)o, i);
        return UnitObject.INSTANCE;
    }
}
