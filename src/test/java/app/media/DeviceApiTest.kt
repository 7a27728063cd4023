/*
 * Drives DeviceApi against the stub backend from app.stub, covering registration, state sync,
 * queued playback records, adding a playlist and a second registration of a taken MAC. setUp
 * starts the stub servers and gives DeviceApi and AppSettings the Robolectric application and its
 * preferences before any test makes a request. Each test that calls suspend functions runs them
 * inside runBlocking.
 */
package app.media

import app.fluxoplay.tv.R
import app.stub.ServiceEndpoints
import app.stub.StubServers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceApiTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServers.start()
        LocaleHelper.initLocale(app)
        DeviceApi.appContext = app
        AppSettings.prefs = app.getSharedPreferences("tela", 0)
    }

    @Test
    fun registerThenSyncReadsBackARefusedLicence() = runBlocking {
        val registered = DeviceApi.registerDevice()
        assertEquals(DeviceApi.getMacAddress(), registered.mac)
        assertEquals("expired", registered.license!!.status)
        assertEquals(0, registered.license!!.days)
        val synced = DeviceApi.fetchDeviceState()
        assertEquals(registered.key, synced.key)
        assertSame(synced, DeviceApi.getDeviceState())
        assertEquals(0, DeviceApi.syncStatus.value)
    }

    @Test
    fun aQueuedPlaybackRecordIsSentWithTheNextDeviceState() = runBlocking {
        RequestLogQueue.prefs = app.getSharedPreferences("tp_playback", 0)
        // The queue is emptied first, so only the record added on the next line can keep it
        // non-empty.
        RequestLogQueue.loadQueue().clear()
        RequestLogQueue.setResultCode(PlaybackStats("live", "stand-in", "News", "Harbor News", "ts").apply { ok = true }, "")
        DeviceApi.registerDevice()
        // The record may be sent after registerDevice has returned. The test therefore polls up to
        // 50 times at 100 ms, about 5 s in all, until the queue drains, and then reads the last
        // body the stub received on the playback path.
        for (i in 0 until 50) if (RequestLogQueue.loadQueue().isNotEmpty()) Thread.sleep(100)
        assertTrue(RequestLogQueue.loadQueue().isEmpty())
        assertTrue(ServiceEndpoints.received("/v2/device/playback").last().contains("\"title\":\"Harbor News\""))
    }

    @Test
    fun aRecordsFailureMessageLosesItsCredentialsWhateverTheirCase() {
        // Both the Password= pair and the USER: pair are removed despite their different case,
        // together with the space before them, so only the text ahead of the first one is left.
        assertEquals("Login failed:", RequestLogQueue.sanitizeMessage(200, "Login failed: Password=hunter2 USER: demo"))
    }

    @Test
    fun playlistAddedElsewhereIsFoundAndNotAllowed() = runBlocking {
        DeviceApi.registerDevice()
        // start is called again here for the base URL it returns, which becomes the playlist's
        // address.
        val server = StubServers.start()
        val state = DeviceApi.addPlaylistItem("Home", "$server/", "demo", "demo123")
        // The lookup gets the address without the trailing slash that was added and a username
        // padded with spaces, so findPlaylist has to match both. The playlist it finds must report
        // allowed as false.
        val playlist = state.findPlaylist(server, " demo ")
        assertNotNull(playlist)
        assertFalse(playlist!!.allowed)
    }

    @Test
    fun macRegisteredToAnotherDeviceGives409() = runBlocking {
        val body = buildJsonObject {
            put("mac", JsonPrimitive("02:00:00:00:09:09"))
            put("secret", JsonPrimitive("first"))
        }
        // The first registration of this MAC goes through. The second, with another secret, must
        // raise ApiException3 with code 409 and the localized data_msg_409 text as its message.
        LicenseFetcher(body, "/v2/device/register")
        try {
            LicenseFetcher(buildJsonObject { put("mac", JsonPrimitive("02:00:00:00:09:09")); put("secret", JsonPrimitive("second")) }, "/v2/device/register")
            fail()
        } catch (e: ApiException3) {
            assertEquals(409, e.code)
            assertEquals(app.getString(R.string.data_msg_409), e.message)
        }
    }
}
