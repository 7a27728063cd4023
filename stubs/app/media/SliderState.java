package app.media;

/**
 * Compose animation stand-in: an animatable value with its state, converter and bounds; a bound
 * left at its default means unbounded on that side.
 */
public final class SliderState {
    public final MutableHolder state;
    public final ComposerScope converter;
    public final Vector2Value defaultLowerBound;
    public final Vector2Value defaultUpperBound;
    public Vector2Value lowerBound;
    public Vector2Value upperBound;

    public SliderState(MutableHolder state, ComposerScope converter, Vector2Value defaultLowerBound, Vector2Value defaultUpperBound) {
        this.state = state;
        this.converter = converter;
        this.defaultLowerBound = defaultLowerBound;
        this.defaultUpperBound = defaultUpperBound;
        this.lowerBound = defaultLowerBound;
        this.upperBound = defaultUpperBound;
    }
}
