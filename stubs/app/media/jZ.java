package app.media;

/** Compose semantics stand-in: a scroll axis range, its current and its largest value read through functions. */
public final class jZ {
    public final Object value;
    public final Object maxValue;

    public jZ(Object value, Object maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
