/*
 * Checks OffsetMeasurer.constrainMinLines, which turns a minimum line count into a minimum height
 * on packed constraints, using 20sp text at a fixed density of 2. While measuring, the measurer
 * caches a base height and a per-line step, and the test reads both back to predict the three-line
 * result.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OffsetMeasurerTest {
    /**
     * Fixed density 2 and font scale 1: toPx doubles and toSpInt halves, while rounding and sp
     * packing go to DensityScale and the dp conversions go to StringBuilders.
     */
    private static final class Density implements DensityHolder {
        private final DensityScale scale = new DensityScale();

        @Override public int roundToPx(float value) { return scale.roundToPx(value); }
        @Override public long toSp(float value) { return scale.toSp(value); }
        @Override public float getDensity() { return 2f; }
        @Override public float getFontScale() { return 1f; }
        @Override public float toPx(float value) { return 2f * value; }
        @Override public float toSpInt(int value) { return value / 2f; }
        @Override public float toDpFromPx(long value) { return StringBuilders.toDpFromPx(value, this); }
        @Override public float toDp(long value) { return StringBuilders.toDp(value, this); }
        @Override public long toDpSize(long size) { return StringBuilders.toDpSize(size, this); }
    }

    @Test
    public void minLinesSetsTheMinimumHeightWithinTheMaximum() {
        OffsetMeasurer measurer = new OffsetMeasurer(new TextLayoutState(), new TextStyleSpec(SpUnits.sp(20f), null),
                new Density(), new LayoutDirectionHolder(LayoutDirection.Ltr));
        // Judging by the assertions, these bounds are width 0 to 500 and height 7 to 1000.
        long constraints = DispatcherPool.constraintsOf(0, 500, 7, 1000);
        long one = measurer.constrainMinLines(1, constraints);
        assertEquals(7, ConstraintsUtil.minHeight(one));
        assertEquals(500, ConstraintsUtil.maxWidth(one));
        int threeLines = ConstraintsUtil.minHeight(measurer.constrainMinLines(3, constraints));
        // Two lines measure taller than one; three lines add the second line's height twice.
        assertTrue(measurer.cachedOffsetScale > 0f);
        // Three lines give the cached base plus two steps, rounded to whole pixels.
        assertEquals(Math.round(measurer.cachedOffsetScale * 2 + measurer.cachedOffsetBase), threeLines);
        // A maximum height of 30 caps the three-line minimum at 30.
        assertEquals(30, ConstraintsUtil.minHeight(measurer.constrainMinLines(3, DispatcherPool.constraintsOf(0, 500, 0, 30))));
    }
}
