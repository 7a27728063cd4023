/*
 * Checks the licence screen of a playlist the backend refuses. The test registers the device, adds
 * a playlist on the StubServers address and opens LicenseActivity for that playlist's id. It then
 * polls the Compose host's screenText until the status line appears. Finally it lets thirty more
 * seconds of looper time pass and expects no activity to have been started.
 */
package app.tela.player

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.media.ComposeHostView
import app.media.DeviceApi
import app.stub.StubServers
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LicenseActivityTest {
    /** Job 5: the playlist's licence screen shows the device's status and keeps polling; a refused playlist is never logged in. */
    @Test
    fun showsTheStatusOfARefusedPlaylistAndDoesNotLogIn() {
        val server = StubServers.start()
        val state = runBlocking { DeviceApi.registerDevice(); DeviceApi.addPlaylistItem("Home", server, "demo", "demo123") }
        val playlist = state.findPlaylist(server, "demo")!!
        val a = Robolectric.buildActivity(LicenseActivity::class.java, Intent().putExtra("playlist", playlist.id)).setup().get()
        val host = (a.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ComposeHostView
        var screen = ""
        // At most 100 rounds, each advancing the looper 100 ms and sleeping 50 ms of real time.
        // That gives the status up to 10 s of looper time and 5 s of real sleep to appear.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen = host.screenText()
            if (screen.contains("No active licence")) break
            Thread.sleep(50)
        }
        assertTrue(screen, screen.contains("No active licence") && screen.contains("MAC: " + state.mac))
        // Lets delayed main-thread work such as the polling fall due, with no activity started as
        // a result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
