/*
 * Value object holding one Pc range, with current and steps fixed at 0. Equality, the hash and the
 * text all depend only on range.
 */
package app.media;

public final class ProgressBarRangeInfo {
    /**
     * Shared instance b, built around a default Pc.
     */
    public static final ProgressBarRangeInfo b = new ProgressBarRangeInfo(new Pc());
    public final Pc range;

    public ProgressBarRangeInfo(Pc range) {
        this.range = range;
        if (Float.isNaN(0.0f)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressBarRangeInfo)) return false;

        ProgressBarRangeInfo that = (ProgressBarRangeInfo) other;
        that.getClass();

        return this.range.equals(that.range);
    }

    @Override
    public final int hashCode() {
        // floatToIntBits(0.0f) is 0, so this reduces to range.hashCode() times 31.
        return (Float.floatToIntBits(0.0f) * 31 + this.range.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // current and steps are always printed as 0.0 and 0, whatever the range holds.
        return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=0)";
    }
}
