package app.media;

/** Compose animation stand-in: an animation from an initial to a target value under a spec, kept as data (no frames run here). */
public final class RangeJob {
    public final Object spec;
    public final Object converter;
    public final Number initial;
    public final Number target;
    public final Object initialVelocity;

    public RangeJob(Object spec, Object converter, Number initial, Number target, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initial = initial;
        this.target = target;
        this.initialVelocity = initialVelocity;
    }
}
