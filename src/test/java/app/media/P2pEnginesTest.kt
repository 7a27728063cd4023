/*
 * Robolectric tests of the peer-to-peer paths: a TVService-backed channel start, a MotorController
 * login that can be refused, the keep-alive foreground service, and the P2P account login against
 * stub servers. Each channel that opens yields a loopback relay URL for a .ts stream, which
 * relayUrl checks.
 */
package app.media

import android.os.Looper
import app.stub.StubServers
import app.tela.player.TelaApp
import app.tela.player.p2p.KeepAliveService
import com.tvbus.engine.TVService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class P2pEnginesTest {
    /**
     * The getter is read on each use, so each test gets the application Robolectric set up for it,
     * cast to TelaApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TelaApp
    private val relayUrl = Regex("http://127\\.0\\.0\\.1:\\d+/live/.*\\.ts")

    @Test
    fun aTvbusChannelStartsTheEngineOnceAndIsReused() {
        val creds = TvBusCredentials("https://auth.invalid", "viewer", "p2p-pass", null, "")
        // startLive waits on the engine service, and Robolectric does not create that service by
        // itself. So startLive runs on the IO dispatcher while this thread creates the service.
        val first = GlobalScope.async(Dispatchers.IO) { LiveStreamManager.startLive(app, creds, "tvbus://one", 15_000L) }
        // Polls every 10 ms until startLive has asked for a service to start; nothing bounds this
        // loop.
        while (shadowOf(app).peekNextStartedService() == null) Thread.sleep(10)
        assertEquals(TVService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Creating the TVService lets the pending startLive finish with its relay URL.
        Robolectric.buildService(TVService::class.java).create()
        val url = runBlocking { first.await() }
        assertTrue(url.matches(relayUrl))
        // Starting the same channel a second time returns the same URL.
        assertEquals(url, runBlocking { LiveStreamManager.startLive(app, creds, "tvbus://one", 15_000L) })
    }

    @Test
    fun aTvcarLoginIsRefusedWithTheEnginesMessageThenAChannelOpens() = runBlocking {
        try {
            // An empty password makes start throw IllegalStateException carrying the engine's
            // refusal text and its error code.
            MotorController.start(app, "viewer", "", "token")
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Conta inválida (código -205)", e.message)
        }
        MotorController.start(app, "viewer", "p2p-pass", "token")
        assertTrue(MotorController.open("tvcar://two")!!.matches(relayUrl))
    }

    @Test
    fun theKeepAliveServiceRunsInTheForeground() {
        val service = Robolectric.buildService(KeepAliveService::class.java).create().startCommand(0, 1).get()
        // Idling the main looper runs the work that the start command posted, so the foreground
        // notification is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Conexão P2P ativa", notification.extras.getString("android.text"))
    }

    @Test
    fun aP2pLoginGivesTheServiceSessionAndAWrongPasswordIsRefused() = runBlocking {
        StubServers.start()
        val (session, info) = P2pPlayerUtils.login("viewer", "p2p-pass")
        assertEquals(Credentials("p2p://p2elite", "P2P", "tok-viewer-1", "p2p-pass"), session.account)
        assertEquals("viewer" to "Active", info.username to info.status)
        // A successful login also stores TvCarCredentials on ChannelResolver, built from the
        // returned token and the password.
        assertEquals(TvCarCredentials("tok-viewer-1", "tok-viewer-1", "p2p-pass"), ChannelResolver.tvCarCredentials)
        try {
            P2pPlayerUtils.login("viewer", "nope")
            fail()
        } catch (e: TargetConflictException) {
            assertEquals("Senha incorreta.", e.message)
        }
    }
}
