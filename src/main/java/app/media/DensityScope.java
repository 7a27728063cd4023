package app.media;

/**
 * Converts between dp, px and sp using the density and font scale.
 */
public interface DensityScope {
    int roundToPx(float value);

    long toSize(long size);

    float textUnitToPx(long value);

    long toSp(float value);

    float getDensity();

    float toDp(int value);

    float getFontScale();

    float toPx(float value);

    float textUnitToDp(long value);
}
