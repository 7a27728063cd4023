/*
 * Schedules a 10 ms timeout through AccountSession.scheduleTimeout for an object whose timedOut
 * override releases a one-count latch. The test then waits up to five seconds for that call.
 */
package app.media

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeoutWatchdogTest {
    @Test
    fun aNodePastItsTimeoutIsToldSo() {
        val fired = CountDownLatch(1)
        val node = object : c6() {
            override fun timedOut() = fired.countDown()
        }
        // The scheduling call is made while holding c6.lock.
        c6.lock.withLock { AccountSession.scheduleTimeout(node, TimeUnit.MILLISECONDS.toNanos(10), false) }
        assertTrue(fired.await(5, TimeUnit.SECONDS))
    }
}
