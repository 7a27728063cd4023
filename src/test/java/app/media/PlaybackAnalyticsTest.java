/*
 * Drives PlaybackAnalytics with a fake player on the main looper and a listener that records each
 * flag it receives. It then checks the order of the flags and that eventTimes keeps, for each
 * flag, the event built last.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackAnalyticsTest {
    /**
     * The fake returns fixed answers, plus a settable position from w() and s(...), so each
     * event's captured time can be predicted.
     */
    static final class FakePlayer extends pp {
        long position = 4000;

        @Override
        public int v() {
            return 0;
        }

        @Override
        public r80 y() {
            return r80.a;
        }

        @Override
        public int t() {
            return -1;
        }

        @Override
        public int u() {
            return -1;
        }

        @Override
        public long w() {
            return position;
        }

        @Override
        public void b0() {
        }

        @Override
        public long s(Info info) {
            return position;
        }
    }

    @Test
    public void eventsCarryThePlayersTimeAndTheLatestPerFlagIsKept() {
        PlaybackAnalytics analytics = new PlaybackAnalytics(new n60());
        FakePlayer player = new FakePlayer();
        analytics.setPlayer(player, Looper.getMainLooper());
        List<Integer> flags = new ArrayList<>();
        analytics.listeners.d.add((flag, event) -> flags.add(flag));
        analytics.isSeeking = true;
        analytics.s(1, new MR(null), new MR(null));
        assertFalse(analytics.isSeeking);
        analytics.t(3);
        player.position = 9000;
        analytics.t(2);
        analytics.j();
        // The listener saw flag 11 first, then flag 4 twice.
        assertEquals(java.util.Arrays.asList(11, 4, 4), flags);
        // Flag 4's stored time holds 9000, the position set before the later call, and not 4000.
        // So the newer event replaced the older one.
        w1 time = (w1) analytics.eventTimes.get(4);
        assertEquals(9000, time.currentPlaybackPositionMs);
        // The timeline is the same object the fake's y() returns, and no media period id is set.
        assertSame(r80.a, time.timeline);
        assertNull(time.mediaPeriodId);
    }
}
