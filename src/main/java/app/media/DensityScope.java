package app.media;

/**
 * Converts between dp, px and sp using the density and font scale. Text units are sp packed as
 * SpUnits makes them; sizes and offsets pack two floats.
 */
public interface DensityScope {
    int roundToPx(float value);

    long toSp(float value);

    float getDensity();

    float getFontScale();

    float toPx(float value);

    /** A whole number of px in dp. */
    float toSpInt(int value);

    /** A text unit in px. */
    float toDpFromPx(long value);

    /** A text unit in dp. */
    float toDp(long value);

    /** A dp size in px. */
    long toDpSize(long size);

    default long toSize(long size) {
        return toDpSize(size);
    }

    default float textUnitToPx(long value) {
        return toDpFromPx(value);
    }

    default float toDp(int value) {
        return toSpInt(value);
    }

    default float textUnitToDp(long value) {
        return toDp(value);
    }
}
