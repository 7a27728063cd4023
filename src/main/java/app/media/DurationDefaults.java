package app.media;

/** The shared defaults of durations, read where a negative duration is negated. */
public final class DurationDefaults {
    public static final int value = DurationValue.companionMarker;

    private DurationDefaults() {
    }
}
