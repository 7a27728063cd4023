package app.media

import android.os.Looper
import java.time.Duration
import app.stub.ServiceEndpoints
import app.stub.StubServers
import app.tela.player.SourceActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerAnalyticsTest {
    /** Job 19: while an activity is started, a change of screen sends the stats report with that screen. */
    @Test
    fun aScreenChangeSendsTheStatsReport() {
        StubServers.start()
        // A report or poll left by an earlier test, on its own clock, isn't this run's.
        PlayerAnalytics.lastReportTime = 0L
        PlayerAnalytics.pollJob?.cancel()
        runBlocking { DeviceApi.registerDevice() }
        val reports = ServiceEndpoints.received("/v2/device/stats")
        Robolectric.buildActivity(SourceActivity::class.java).setup()
        // The poll the activity's start began ends first: a change of screen while it runs starts none.
        for (i in 0 until 100) {
            if (PlayerAnalytics.pollJob?.isActive != true) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        PlayerAnalytics.screen = "other"
        PlayerAnalytics.updateScreen("search")
        // A report sent less than a minute before makes the next one wait out the rest of it.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (reports.any { it.contains("\"screen\":\"search\"") }) break
            Thread.sleep(50)
        }
        assertTrue(reports.any { it.contains("\"screen\":\"search\"") })
    }
}
