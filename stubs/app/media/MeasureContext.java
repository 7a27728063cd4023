package app.media;

/** Compose UI stand-in: the scope a measure or draw block runs in, with its density. */
public interface MeasureContext extends DensityScope {
}
