/*
 * Drives PlayerActivity under Robolectric against a stub Xtream server. Each test logs in, then
 * has PlayerLauncher or an explicit intent request the player. It starts the recorded activity
 * through openedPlayer, then waits on the main looper with waitFor until playback, titles or error
 * text match. Tests that change autoNext or retryCount set them back by hand at their end, since
 * the class has no @After.
 */
package app.tela.player.player

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import app.fluxoplay.tv.R
import app.media.MemoCache
import app.media.AccountSession
import app.media.AppSettings
import app.media.Channel
import app.media.ChannelResolver
import app.media.Credentials
import app.media.LocaleHelper
import app.media.PlayerLauncher
import app.media.SelectionState
import app.media.Session2
import app.media.TvBusCredentials
import app.media.TvCarCredentials
import app.media.WatchEntryHolder
import app.media.XtreamRepository
import app.stub.StubServers
import app.tela.player.TelaApp
import app.tela.player.data.WatchEntry
import app.tela.player.p2p.KeepAliveService
import com.tvbus.engine.TVService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var session: XtreamRepository
    private lateinit var controller: ActivityController<PlayerActivity>

    /**
     * Starts the stub server, logs in before any test body runs and publishes the session as
     * AccountSession.currentSession.
     */
    @Before
    fun logIn() {
        LocaleHelper.initLocale(app)
        session = XtreamRepository(Credentials(StubServers.start(), "", "demo", "demo123"))
        runBlocking { session.login() }
        AccountSession.currentSession = session
        // Lists cached by tests that ran before, under another session, are not this one's.
        MemoCache.invalidate()
    }

    /** Runs the main looper, 100 ms of its clock at a time, until [done] holds (20 s of real time at most). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // check throws, so a condition that never holds fails the test instead of looping
            // forever.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep lets work on other threads, such as the player or the network, move
            // on between fake-clock steps.
            Thread.sleep(5)
        }
    }

    /** The player activity that the launcher asked for, started. */
    private fun openedPlayer(): PlayerActivity {
        // Robolectric records started activities instead of launching them. nextStartedActivity
        // removes the recorded intent, so each call takes the next one.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        // setup runs create through resume. The controller is kept so a test can destroy the
        // activity later.
        controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        return controller.get()
    }

    private fun playing(a: PlayerActivity): String {
        // Returns the item's URI only once it plays, so tests compare stream paths.
        waitFor { a.player!!.isPlaying }
        return a.player!!.currentMediaItem!!.localConfig!!.uri.toString()
    }

    private fun channels() = runBlocking { session.getLiveStreams(null).map { it as Channel } }

    private fun key(a: PlayerActivity, code: Int) = a.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))

    @Test
    fun aChannelPlaysItsStreamWithTitleAndGuide() {
        // Index 0 in category 1 is Harbor News, stream 101. Its title shows the number, two
        // spaces, then the name.
        PlayerLauncher.playChannels(app, channels(), 0, "1", "News")
        val a = openedPlayer()
        assertEquals(session.getLiveUrl("101", AppSettings.getLiveFormat()), playing(a))
        assertEquals("1  Harbor News", a.infoTitle.text.toString())
        // The guide line becomes visible only later, so it is awaited before its text is read.
        waitFor { a.infoEpg.visibility == View.VISIBLE }
        assertTrue(a.infoEpg.text.contains("Harbor Live"))
    }

    @Test
    fun aChannelGivenWithoutItsCategoryIsPlacedInItsOwn() = runBlocking {
        // No category is given, yet stream 201 is found in category 2, with index pointing at it
        // in that category's list.
        val selection = PlayerLauncher.findChannelPosition("201", null)!!
        assertEquals("2", selection.categoryId)
        assertEquals("201", selection.channels[selection.index].id)
    }

    @Test
    fun channelKeysAndATypedNumberChangeChannel() {
        PlayerLauncher.playChannels(app, channels(), 0, "__all__", "All")
        val a = openedPlayer()
        playing(a)
        // From Harbor News, one up gives Valley Weather. The two downs step back past the start
        // and end on Coastline 24.
        key(a, KeyEvent.KEYCODE_CHANNEL_UP)
        assertEquals("Valley Weather", a.currentEntry!!.entry!!.title)
        key(a, KeyEvent.KEYCODE_CHANNEL_DOWN)
        key(a, KeyEvent.KEYCODE_CHANNEL_DOWN)
        assertEquals("Coastline 24", a.currentEntry!!.entry!!.title)
        // Typing 2 selects the channel numbered 2, Valley Weather, stream 102. The switch is
        // awaited rather than checked at once.
        key(a, KeyEvent.KEYCODE_2)
        waitFor { a.currentEntry!!.entry!!.title == "Valley Weather" }
        assertTrue(playing(a).contains("/102."))
    }

    @Test
    fun thePanelListsCategoriesAndPlaysTheChosenChannel() {
        PlayerLauncher.playChannels(app, channels().take(2), 0, "1", "News")
        val a = openedPlayer()
        playing(a)
        // Centre opens the panel. itemList fills with three entries although only two channels
        // were handed to the launcher. The second opens Sports, whose single entry in categoryList
        // plays Field Sports One, stream 201.
        key(a, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(a.panel.isPanelVisible())
        waitFor { a.panel.itemAdapter.count == 3 }
        a.panel.itemList.performItemClick(null, 1, 1)
        waitFor { a.panel.categoryAdapter.count == 1 }
        assertEquals("Sports", a.panel.titleView.text.toString())
        a.panel.categoryList.performItemClick(null, 0, 0)
        assertEquals("Field Sports One", a.currentEntry!!.entry!!.title)
        assertTrue(playing(a).contains("/201."))
    }

    @Test
    fun anEpisodeAtItsEndIsFollowedByTheNextWhileTheAutoNextChipIsOnElseThePlayerCloses() {
        val episodes = listOf("9001" to "The First Light", "9002" to "Low Tide").map { (id, title) ->
            WatchEntryHolder(WatchEntry(id = "episode:$id", type = "episode", streamId = id, title = title, ext = "mp4"), session.getSeriesUrl(id, "mp4"), null)
        }
        AppSettings.autoNext.value = true
        PlayerLauncher.playItemAt(app, episodes, 0, false)
        val a = openedPlayer()
        assertTrue(playing(a).contains("/series/demo/demo123/9001."))
        // With autoNext on, the end of 9001 moves the player to Low Tide, 9002, with no key
        // pressed.
        waitFor { a.currentEntry!!.entry!!.title == "Low Tide" }
        assertTrue(playing(a).contains("/9002."))
        controller.destroy()
        AppSettings.autoNext.value = false
        PlayerLauncher.playItemAt(app, episodes, 0, false)
        val b = openedPlayer()
        playing(b)
        // With autoNext off, the activity finishes at the end and the entry stays on the first
        // episode.
        waitFor { b.isFinishing }
        assertEquals("The First Light", b.currentEntry!!.entry!!.title)
        AppSettings.autoNext.value = true
    }

    @Test
    fun afterTheStillWatchingHoursWithNoKeyPlaybackPausesAndAKeyGoesOn() {
        // retryCount 0 turns the pause off: five hours of fake clock pass and playback goes on.
        AppSettings.retryCount.value = 0
        PlayerLauncher.playChannels(app, channels(), 0, "1", "News")
        val a = openedPlayer()
        playing(a)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofHours(5))
        assertTrue(a.player!!.isPlaying)
        AppSettings.retryCount.value = 2
        // With retryCount 2, the pause comes 2 hours after the last key. Keys come at 0 h and 1 h;
        // it is still playing at 1 h 119 min and paused at 3 h.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_INFO))
        looper.idleFor(Duration.ofHours(1))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_INFO))
        looper.idleFor(Duration.ofMinutes(119))
        assertTrue(a.player!!.isPlaying)
        looper.idleFor(Duration.ofMinutes(1))
        assertFalse(a.player!!.isPlaying)
        assertEquals(app.getString(R.string.set_still_watching), a.errorText.text.toString())
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(a.player!!.isPlaying)
        assertEquals(View.GONE, a.errorText.visibility)
        AppSettings.retryCount.value = 3
    }

    @Test
    fun theRememberedAudioLanguageIsChosenAgain() {
        AppSettings.setTrackPreferences("en", "")
        PlayerLauncher.playChannels(app, channels(), 0, "1", "News")
        val a = openedPlayer()
        playing(a)
        // Type 1 is audio in the player library's track types. The stub stream lists pt before en,
        // yet the remembered en is selected.
        val audio = a.player!!.currentTracks.groups.filter { it.type == 1 }
        assertEquals(listOf("pt", "en"), audio.map { it.language })
        assertEquals("en", audio.single { it.selected }.language)
    }

    @Test
    fun aPastProgrammePlaysThroughTheTimeshiftPath() {
        val harbor = channels().first { it.id == "101" }
        val guide = runBlocking { session.getShortEpg("101") }
        PlayerLauncher.startCatchup(app, harbor, guide.first { it.title == "Morning Report" }, guide)
        val a = openedPlayer()
        // Catch-up plays a timeshift URL and titles the entry with the programme, not the channel.
        assertTrue(playing(a).contains("/timeshift/"))
        assertEquals("Morning Report", a.currentEntry!!.entry!!.title)
    }

    @Test
    fun aChannelThatCantBeServedReconnectsThenShowsTheErrorAndChannelUpStillPlays() {
        val news = runBlocking { session.getLiveStreams("1").map { it as Channel } }
        // Stream 103 is answered with HTTP 503. The player first shows the reconnecting text, then
        // the error with the status.
        PlayerLauncher.playChannels(app, news, news.indexOfFirst { it.id == "103" }, "1", "News")
        val a = openedPlayer()
        waitFor { a.errorText.text.toString() == app.getString(R.string.player_reconnecting) }
        waitFor { a.errorText.text.toString() == app.getString(R.string.player_error, "HTTP 503") }
        // Channel up from the failed stream reaches Harbor News, 101, which plays and clears the
        // error text.
        key(a, KeyEvent.KEYCODE_CHANNEL_UP)
        assertEquals("Harbor News", a.currentEntry!!.entry!!.title)
        assertTrue(playing(a).contains("/101."))
        assertEquals(View.GONE, a.errorText.visibility)
    }

    @Test
    fun aMovieTakesADownloadedSubtitleAndResumesWhereItStopped() {
        val movie = runBlocking { session.getVodInfo(session.getVodStreams(null).map { it as Session2 }.first { it.id == "501" }) }
        PlayerLauncher.playMovie(app, movie, false)
        val a = openedPlayer()
        playing(a)
        // Captions opens the subtitle choices. Picking the first is awaited until a text track
        // (type 3) is selected, and it stores en as the text preference.
        key(a, KeyEvent.KEYCODE_CAPTIONS)
        waitFor { a.subtitleDialog != null }
        shadowOf(a.subtitleDialog).clickOnItem(0)
        waitFor { a.player!!.currentTracks.groups.any { it.type == 3 && it.selected } }
        assertEquals("en", AppSettings.textTrack.value)
        // Thirty seconds of fake clock, so exitPlayer saves a position of at least 30 000 ms under
        // movie:501.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        a.exitPlayer()
        val saved = AppSettings.findWatchEntry("movie:501")!!.positionMs
        assertTrue(saved >= 30_000)
        // A second launch puts the saved position into SelectionState before the activity opens,
        // and playback starts at or past it.
        PlayerLauncher.playMovie(app, movie, false)
        assertEquals(saved, SelectionState.startPositionMs)
        val again = openedPlayer()
        playing(again)
        assertTrue(again.player!!.currentPosition >= saved)
    }

    @Test
    fun aP2pChannelStartsTheEngineAndTheKeepAliveService() {
        // Credentials and context are set on ChannelResolver and the entry is selected directly,
        // so the tvbus URL takes the P2P path without PlayerLauncher.
        ChannelResolver.appContext = app as TelaApp
        ChannelResolver.tvBusCredentials = TvBusCredentials("https://auth.invalid", "viewer", "p2p-pass", null, "")
        val entry = WatchEntry(id = "live:tvbus-1", type = "live", streamId = "tvbus-1", title = "P2P One")
        SelectionState.select(listOf(WatchEntryHolder(entry, "tvbus://channel-1", null)), 0, 0L)
        app.startActivity(Intent(app, PlayerActivity::class.java))
        val a = openedPlayer()
        // KeepAliveService is requested first. Robolectric does not run started services, so it is
        // built and started by hand to check that it posts a foreground notification.
        val keepAlive = shadowOf(app).nextStartedService
        assertEquals(KeepAliveService::class.java.name, keepAlive.component!!.className)
        val service = Robolectric.buildService(KeepAliveService::class.java, keepAlive).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        // TVService is requested later. peek waits for it without removing it before it is read.
        waitFor { shadowOf(app).peekNextStartedService() != null }
        assertEquals(TVService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        Robolectric.buildService(TVService::class.java).create()
        assertTrue(playing(a).matches(Regex("http://127\\.0\\.0\\.1:\\d+/live/.*\\.ts")))
        controller.destroy()
        assertEquals(KeepAliveService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aRefusedP2pLoginShowsTheEnginesMessage() {
        ChannelResolver.appContext = app as TelaApp
        // The tvcar engine refuses this login, and its own message, code included, is shown inside
        // the player_error text.
        ChannelResolver.tvCarCredentials = TvCarCredentials("token", "viewer", "")
        val entry = WatchEntry(id = "live:car-1", type = "live", streamId = "car-1", title = "Car One")
        SelectionState.select(listOf(WatchEntryHolder(entry, "tvcar://channel-1", null)), 0, 0L)
        app.startActivity(Intent(app, PlayerActivity::class.java))
        val a = openedPlayer()
        waitFor { a.errorText.text.toString() == app.getString(R.string.player_error, "Conta inválida (código -205)") }
    }
}
