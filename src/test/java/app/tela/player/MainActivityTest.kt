package app.tela.player

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.fluxoplay.tv.R
import app.media.AccountSession
import app.media.AppSettings
import app.media.ComposeHostView
import app.media.Credentials
import app.media.ContentRepository
import app.media.LocaleHelper
import app.media.MemoCache
import app.media.XtreamRepository
import app.stub.StubServers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen after a fresh list login: the account is taken and its home content loads. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() {
        AccountSession.currentSession = null
        AppSettings.pendingSession = null
    }

    /** A fresh list login's main screen, with the screen's Compose host. */
    private fun start(): Pair<MainActivity, ComposeHostView> {
        val app = RuntimeEnvironment.getApplication()
        AppSettings.prefs = app.getSharedPreferences("tela", 0)
        LocaleHelper.initLocale(app)
        // No lists or events kept by a test before: the screen starts with nothing to focus, as after a login.
        MemoCache.invalidate()
        synchronized(ContentRepository.cache) { ContentRepository.cache.clear() }
        val repo = XtreamRepository(Credentials(StubServers.start(), "", "demo", "demo123"))
        AppSettings.pendingSession = runBlocking { repo.login() }
        AccountSession.currentSession = repo
        val intent = Intent(app, MainActivity::class.java).putExtra("fresh_login", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return activity to activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeHostView
    }

    /** Runs the main looper until [done] holds (at most five seconds). */
    private fun await(host: ComposeHostView, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError(host.screenText())
    }

    @Test
    fun freshLoginShowsTheAccountsHomeContent() {
        val (activity, host) = start()
        val expected = listOf(activity.getString(R.string.ui_featured), "The Quiet Orchard", "Series: Mystery")
        await(host) { expected.all { host.screenText().contains(it) } }
    }

    /** Jobs 6 and 1: the Exit tab's confirmed log-out ends the session and opens the source screen in a new task. */
    @Test
    fun exitTabsLogOutGoesBackToTheSourceScreen() {
        val (activity, host) = start()
        val exit = activity.getString(R.string.data_tab_exit)
        await(host) { host.clickText(exit) }
        await(host) { host.screenText().contains(activity.getString(R.string.logout_msg)) }
        // The dialog's confirm button comes before the rail's tab in tree order.
        assertTrue(host.clickText(exit))
        await(host) { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SourceActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(AccountSession.currentSession)
    }
}
