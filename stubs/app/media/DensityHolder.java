package app.media;

/** Compose UI stand-in: the density a text is measured at. */
public interface DensityHolder extends DensityScope {
}
