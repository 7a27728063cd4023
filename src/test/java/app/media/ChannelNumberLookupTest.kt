/*
 * Tests number lookup in two ways. The first calls ChannelNumberLookup.lookup directly on the News
 * channels. The second sends digit keys to LiveChannelsScreen in a Compose host. Both use an
 * XtreamRepository logged in to the test server and shared globals such as
 * AccountSession.currentSession and AppSettings.hiddenCategories, which tearDown clears. The
 * numbers used are: 2, inside the loaded category; 10, in another category; 1, whose category gets
 * hidden; and 99, which matches nothing.
 */
package app.media

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import app.stub.StubServers
import app.tela.player.player.PlayerActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Channel number entry on the live screen: the loaded category first, then every channel. */
@RunWith(RobolectricTestRunner::class)
class ChannelNumberLookupTest {
    private lateinit var activity: Activity
    private lateinit var repo: XtreamRepository
    private val vm = AccountViewModel()
    private val query = ObservableValue("")
    private val channel = ObservableValue<Channel?>(null)
    private val picked = ObservableValue<ObjectPair<Any?, Any?>?>(null)

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LocaleHelper.initLocale(activity)
        repo = XtreamRepository(Credentials(StubServers.start(), "", "demo", "demo123"))
        runBlocking { repo.login() }
        // Emptied so that no results cached by an earlier test carry over.
        MemoCache.invalidate()
    }

    @After
    fun tearDown() {
        AccountSession.currentSession = null
        AppSettings.hiddenCategories.clear()
    }

    /**
     * The number goes in through query before lookup runs; the loaded list holds category 1's
     * channels.
     */
    private fun lookup(number: String) = runBlocking {
        val news = repo.getLiveStreams("1")
        query.value = number
        ChannelNumberLookup(ObservableValue<Any?>(ChannelList(news)), vm, "1", "News", activity, query, repo, emptySet(), channel, picked).lookup()
    }

    @Test
    fun numberInTheCategoryKeepsTheCategory() {
        lookup("2")
        assertEquals("Valley Weather", channel.value!!.name)
        // A hit inside the category keeps paging on category 1, shows no message and empties the
        // query for the next number.
        assertEquals("1", vm.paging.first)
        assertNull(vm.`infoMessage$delegate`.value)
        assertEquals("", query.value)
    }

    /** Runs the main looper, in looper and real time, until [done] holds. */
    private fun settle(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError(what)
    }

    /** Shows the live screen of a category, focuses its first channel and types the digits; waits for a player or a toast. */
    private fun typeOnScreen(categoryId: String, title: String, firstChannel: String, vararg digits: Int) {
        AppSettings.prefs = activity.getSharedPreferences("tela", 0)
        AccountSession.currentSession = repo
        val host = ComposeSetup.setContent(activity, ContentLambda(8, BinaryOperation { c, _ -> LiveChannelsScreen.show(vm, categoryId, title, c as Marker5); null }, true))
        settle(host.screenText()) { host.screenText().contains(firstChannel) }
        // Only key-down events are sent; digit d maps to KEYCODE_0 + d, so 1, 0 sends KEYCODE_1
        // and then KEYCODE_0.
        for (k in listOf(KeyEvent.KEYCODE_DPAD_DOWN) + digits.map { KeyEvent.KEYCODE_0 + it }) host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, k))
        settle("no player, no toast") { shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0 }
    }

    @Test
    fun numberOfAnotherCategoryPlaysItsChannel() {
        typeOnScreen("1", "News", "Harbor News", 1, 0)
        // Channel 10 is outside News, so the player opens with that channel selected from the
        // all-channels source "__all__".
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("Field Sports One", (SelectionState.items[SelectionState.index] as WatchEntryHolder).entry!!.title)
        assertEquals("__all__", SelectionState.sourceId)
    }

    @Test
    fun numberOfAHiddenCategoryIsToldAsMissing() {
        // Category 1 is hidden, so its channel 1 counts as not found, and a toast appears instead
        // of the player.
        AppSettings.hiddenCategories.add("live:1")
        typeOnScreen("2", "Sports", "Field Sports One", 1)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(app.fluxoplay.tv.R.string.ui_live_not_found, 1), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unknownNumberIsToldAndNothingChanges() {
        lookup("99")
        assertNull(channel.value)
        assertEquals(activity.getString(app.fluxoplay.tv.R.string.ui_live_not_found, 99), ShadowToast.getTextOfLatestToast())
    }
}
