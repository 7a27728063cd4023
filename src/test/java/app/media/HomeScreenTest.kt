/*
 * Drives HomeContent in a Robolectric activity against an Xtream account logged in to the stub
 * servers, finding items by the text on screen and clicking them. setUp logs in, installs the
 * session, clears favourites, history and cached data, marks the view model ready and sets the
 * content. tearDown drops the session and restores the settings that tests change. Loads and
 * recompositions run through the main looper, so waitFor and waitGone idle it in steps and poll
 * the screen text instead of asserting at once. Some tests read the chosen item through
 * SelectionState, and the live-event tests depend on the clock.
 */
package app.media

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import app.fluxoplay.tv.R
import app.stub.StubServers
import java.time.Duration
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen of a logged-in list account, on the stand-in provider's data. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var activity: Activity
    private lateinit var vm: AccountViewModel
    private lateinit var host: ComposeHostView

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppSettings.prefs = activity.getSharedPreferences("tela", 0)
        LocaleHelper.initLocale(activity)
        val repo = XtreamRepository(Credentials(StubServers.start(), "", "demo", "demo123"))
        // The repository finishes logging in before it becomes AccountSession.currentSession.
        runBlocking { repo.login() }
        AccountSession.currentSession = repo
        AppSettings.favorites.clear()
        AppSettings.watchHistory.clear()
        // No lists or events kept by a test before: the screen starts with nothing to focus, as after a login.
        MemoCache.invalidate()
        // The clear runs under the cache's own lock, so it does not interleave with other code
        // that locks the same object.
        synchronized(ContentRepository.cache) { ContentRepository.cache.clear() }
        vm = AccountViewModel()
        // Setting the delegate's value directly puts the view model in the Ready state without
        // going through a login flow.
        vm.`loginState$delegate`.value = ViewState.Ready
        host = ComposeSetup.setContent(activity, ContentLambda(8, BinaryOperation { c, _ -> HomeScreen.HomeContent(vm, c as jf, 0); null }, true))
    }

    @After
    fun tearDown() {
        AccountSession.currentSession = null
        AppSettings.favorites.clear()
        AppSettings.watchHistory.clear()
        AppSettings.hiddenCategories.clear()
        // Some tests switch these off; each is set back to true so the next test starts with all
        // rows shown.
        for (setting in listOf(AppSettings.tmdbRowsEnabled, AppSettings.showLiveToday, AppSettings.showBecause)) setting.value = true
    }

    /** Lets loads and recompositions run until the screen no longer shows [text]. */
    private fun waitGone(text: String) {
        // Up to 100 rounds, each advancing the main looper 50 ms and then sleeping 50 ms of real
        // time so work on other threads can finish.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (!host.screenText().contains(text)) return
            Thread.sleep(50)
        }
        // The whole screen text goes into the failure message, to show what was there instead.
        throw AssertionError("\"$text\" still on screen:\n" + host.screenText())
    }

    /** Lets loads and recompositions run until the screen shows [text]. */
    /** The stand-in's Post-match starts 75 minutes from now: one of the day's events only while that is before midnight. */
    private val postMatchToday get() = LocalTime.now().let { it.plusMinutes(75) > it }

    /**
     * Polls the same way as waitGone, returning as soon as the text appears.
     */
    private fun waitFor(text: String) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (host.screenText().contains(text)) return
            Thread.sleep(50)
        }
        throw AssertionError("\"$text\" not on screen:\n" + host.screenText())
    }

    private fun open(text: String) {
        waitFor(text)
        // clickText returns false when no clickable node shows the text, and the screen text then
        // serves as the failure message.
        assertTrue(host.screenText(), host.clickText(text))
    }

    private fun back() {
        // Back is sent as a key down followed by a key up, the way a real key press arrives.
        host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun railHasEveryTabAndExitAsksBeforeLoggingOut() {
        val tabs = listOf(R.string.ui_tab_home, R.string.ui_tab_live, R.string.ui_tab_movies, R.string.ui_tab_series, R.string.ui_tab_mylist,
            R.string.ui_tab_history, R.string.ui_search, R.string.ui_tab_settings)
        // Every rail label must appear. Exit is then clicked and must bring up the logout
        // question.
        for (tab in tabs) waitFor(activity.getString(tab))
        open(activity.getString(R.string.data_tab_exit))
        waitFor(activity.getString(R.string.logout_msg))
    }

    @Test
    fun liveCategoryListsItsChannelsWithTheirGuide() {
        open("Live")
        open("News")
        waitFor("Harbor News")
        waitFor("Harbor Live")
        // Settings' Guide and Logos switches take the now/next line and the logo (here the initial) off the rows.
        try {
            // Both switches are restored in finally, so a failed assertion cannot leave them off
            // for later tests. Idling lets the screen recompose without them.
            AppSettings.showEpg.value = false
            AppSettings.showLogos.value = false
            shadowOf(Looper.getMainLooper()).idle()
            // Any line still ending in " H" would be a channel's initial shown as its logo.
            assertTrue(host.screenText(), !host.screenText().contains("Harbor Live") && host.screenText().lines().none { it.endsWith(" H") })
        } finally {
            AppSettings.showEpg.value = true
            AppSettings.showLogos.value = true
        }
    }

    @Test
    fun aPastProgrammeInTheLiveGuidePlaysFromTheArchive() {
        open("Live")
        open("News")
        waitFor("Harbor News")
        // The guide opens under the row that has focus.
        host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        open("Morning Report")
        // The clicked programme is read back as the current SelectionState item, and a past
        // programme must come out as a catchup entry.
        val entry = (SelectionState.items[SelectionState.index] as WatchEntryHolder).entry!!
        assertEquals("catchup", entry.type)
        assertEquals("Morning Report", entry.title)
    }

    @Test
    fun filmDetailsOfferWatchAndMyList() {
        open("Movies")
        // A poster's clickable part is its artwork (here its initial); the title is under it.
        waitFor("The Quiet Orchard")
        open("T")
        waitFor("Watch")
        open("Add to My List")
        waitFor("In My List")
        // Back leaves the film's details. Switching to MyList through the view model must then
        // show the film just added and not the one that was never added.
        back()
        vm.setSection(HomeTab.MyList)
        waitFor("The Quiet Orchard")
        assertTrue(!host.screenText().contains("Salt Road"))
    }

    @Test
    fun seriesDetailsShowSeasonsAndEpisodes() {
        open("Series")
        waitFor("Lighthouse Files")
        // The series opens by its artwork initial, as films do. Season 2 is then opened to check
        // that the episode list follows the chosen season.
        open("L")
        waitFor("Season 1")
        waitFor("The First Light")
        open("Season 2")
        waitFor("North Wind")
    }

    @Test
    fun homeShowsHeroAndShelvesAndHistoryTheWatchedEntries() {
        waitFor(activity.getString(R.string.ui_featured))
        waitFor("Series: Mystery")
        // The entry is added after the home rows have loaded, at 60 s into a 600 s episode.
        // History must list it, and leaving Home takes the Featured hero off the screen.
        AppSettings.addWatchEntry(app.tela.player.data.WatchEntry(id = "episode:9002", type = "episode", streamId = "9002", title = "Low Tide",
            positionMs = 60_000L, durationMs = 600_000L))
        open(activity.getString(R.string.ui_tab_history))
        waitFor("Low Tide")
        assertTrue(!host.screenText().contains(activity.getString(R.string.ui_featured)))
    }

    @Test
    fun searchFindsAcrossTheListsAndSaysWhenTooShortOrNothing() {
        open(activity.getString(R.string.ui_search))
        // The search text is set through the username delegate. One letter gives the
        // minimum-length message, zzz gives the no-results message with the query in it, and
        // lower-case orchard still finds The Quiet Orchard.
        vm.`username$delegate`.value = "a"
        waitFor(activity.getString(R.string.ui_search_min))
        vm.`username$delegate`.value = "zzz"
        waitFor(activity.getString(R.string.ui_search_nothing, "zzz"))
        vm.`username$delegate`.value = "orchard"
        waitFor("The Quiet Orchard")
    }

    @Test
    fun filmDatabaseRowHoldsTheLibrarysOwnFilmsUntilItsSettingIsOff() {
        waitFor("Top 10 movies")
        // The row's text is cut between its heading and the next heading, Drama, so the films are
        // looked for only inside this row.
        val row = host.screenText().substringAfter("Top 10 movies").substringBefore("Drama")
        for (film in listOf("PT - Night Market", "Paper Kites 4K", "The Quiet Orchard", "Salt Road [2020]", "Two Left Shoes")) assertTrue(row, row.contains(film))
        AppSettings.tmdbRowsEnabled.value = false
        waitGone("Top 10 movies")
    }

    @Test
    fun liveTodayListsTheSportsChannelsEventsNotEndedAndItsCardPlaysTheChannel() {
        waitFor("Live today")
        waitFor(if (postMatchToday) "Post-match" else "Cup Final")
        val screen = host.screenText()
        // At 23:00, for example, adding 75 minutes wraps to 00:15, which compares as earlier, so
        // postMatchToday is false and Post-match must be absent.
        assertEquals(postMatchToday, screen.contains("Post-match"))
        // Cup Final is on now; the news channel's programmes are no sports events.
        assertTrue(screen, screen.contains("Cup Final") && !screen.contains("Harbor Live"))
        // The card is clicked by its initial, and the entry it selects must be live channel 201.
        open("C")
        val entry = (SelectionState.items[SelectionState.index] as WatchEntryHolder).entry!!
        assertEquals("live:201", entry.id)
        AppSettings.showLiveToday.value = false
        waitGone("Live today")
    }

    @Test
    fun becauseYouWatchedNamesTheFilmAndOffersFilmsSharingItsTags() {
        AppSettings.addWatchEntry(app.tela.player.data.WatchEntry(id = "movie:501", type = "movie", streamId = "501", title = "The Quiet Orchard", year = "2021-05-14"))
        waitFor("Because you watched The Quiet Orchard")
        // The row is cut between its heading and Top 10 movies, so the film checks cover only this
        // row.
        val row = host.screenText().substringAfter("Because you watched The Quiet Orchard").substringBefore("Top 10 movies")
        // Both other Drama films, and neither the film itself nor a comedy.
        assertTrue(row, row.contains("Salt Road [2020]") && row.contains("PT - Night Market"))
        assertTrue(row, !row.contains("The Quiet Orchard") && !row.contains("Two Left Shoes"))
        AppSettings.showBecause.value = false
        waitGone("Because you watched")
    }

    @Test
    fun sportsTabShowsTheSportsChannelsWithWhatIsOnAndThenTheEvents() {
        vm.setSection(HomeTab.Sports)
        waitFor(if (postMatchToday) "Post-match" else "Cup Final")
        val screen = host.screenText()
        // The sports channel must come before the event, and the news channel must not appear on
        // this tab.
        assertTrue(screen, screen.indexOf("Field Sports One") < screen.indexOf("Cup Final") && !screen.contains("Harbor News"))
    }

    @Test
    fun aHiddenSportsCategoryGivesNoEventsAndAnAccountWithNoLiveChannelsOffersNone() = runBlocking {
        AppSettings.hiddenCategories.add("live:2")
        // With category live:2 hidden, loadSports must return no events, while the account still
        // reports live events as available.
        assertTrue(ContentRepository2.loadSports().events.isEmpty())
        assertTrue(ContentRepository2.getCapabilities().liveEvents)
        // MemoCache is cleared before the session changes, so the Xtream account's results are not
        // reused for the P2P account.
        MemoCache.invalidate()
        // component1 takes the session from the result of the P2P login.
        AccountSession.currentSession = P2pPlayerUtils.login("viewer", "p2p-pass").component1()
        ContentRepository2.loadSports()
        assertTrue(!ContentRepository2.getCapabilities().liveEvents)
    }
}
