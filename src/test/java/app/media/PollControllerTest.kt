/*
 * Drives PollController on the Robolectric main looper. Its tick counts calls and returns a
 * settable LoginResult, and each pause change the controller reports is recorded.
 */
package app.media

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PollControllerTest {
    /**
     * Advances the paused main looper's clock, running each tick that falls due within that many
     * minutes.
     */
    private fun runFor(minutes: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))

    /** The login screen's status poll: three failed ticks pause it, retry resumes it, stop ends it. */
    @Test
    fun pausesAfterFailedTicksAndRetryResumes() {
        val pauses = mutableListOf<Boolean>()
        var ticks = 0
        var answer = LoginResult.ERROR
        val poller = PollController(CoroutineScope(Dispatchers.Main), { pauses += it }, { ticks++; answer })
        poller.toggle(dimEst = true)
        runFor(5)
        // Three failing ticks fall within five minutes, followed by one report of pausing and no
        // further ticks.
        assertEquals(3, ticks)
        assertEquals(listOf(true), pauses)
        // Calling toggle while paused does not restart ticking.
        poller.toggle(dimEst = true)
        runFor(1)
        assertEquals(3, ticks)

        answer = LoginResult.OK
        // With the answer set to OK, nudge resumes polling: the pause report flips to false, and
        // at least four more ticks run within a minute.
        poller.nudge()
        runFor(1)
        assertEquals(listOf(true, false), pauses)
        assertFalse(poller.paused)
        assertTrue(ticks >= 7)
        poller.stop()
        val stoppedAt = ticks
        runFor(1)
        assertEquals(stoppedAt, ticks)
    }
}
