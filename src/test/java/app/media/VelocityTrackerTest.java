/*
 * Feeds VelocityTracker timed positions and checks four things in computeVelocity: the speed per
 * second, the clamp to the maximum, the cut-off after a pause, and the rejection of a non-positive
 * maximum.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class VelocityTrackerTest {
    /**
     * Adds count samples step ms apart, each at perMs times its time, so the motion covers perMs
     * units per millisecond.
     */
    private static VelocityTracker track(long start, long step, int count, float perMs) {
        VelocityTracker tracker = new VelocityTracker();
        for (int i = 0; i < count; i++) {
            long t = start + i * step;
            tracker.addPoint(t, perMs * t);
        }
        return tracker;
    }

    @Test
    public void steadyMotionGivesItsSpeedPerSecondClampedToTheMaximum() {
        // 2 units per ms over 0 to 70 ms is 2000 per second, which is under the 10 000 maximum.
        assertEquals(2000f, track(0, 10, 8, 2f).computeVelocity(10_000f), 1f);
        // The same motion against a 500 maximum is clamped to 500, or to -500 when it moves
        // backwards.
        assertEquals(500f, track(0, 10, 8, 2f).computeVelocity(500f), 0f);
        assertEquals(-500f, track(0, 10, 8, -2f).computeVelocity(500f), 0f);
    }

    @Test
    public void onlyRecentCloseSamplesCountAndTooFewGiveZero() {
        VelocityTracker tracker = new VelocityTracker();
        for (int i = 0; i < 5; i++) {
            tracker.addPoint(i * 10L, 100f * i);
        }
        // A pause of more than 40 ms cuts the older samples off; two left are too few for a fit.
        tracker.addPoint(200L, 0f);
        tracker.addPoint(210L, 10f);
        assertEquals(0f, tracker.computeVelocity(10_000f), 0f);
        tracker.addPoint(220L, 20f);
        // Samples at 200, 210 and 220 ms rise 10 per step. The fit gives 1 unit per ms, which is
        // 1000 per second.
        assertEquals(1000f, tracker.computeVelocity(10_000f), 1f);
    }

    @Test
    public void maximumVelocityMustBePositive() {
        assertThrows(IllegalStateException.class, () -> new VelocityTracker().computeVelocity(0f));
    }
}
