package app.tela.player

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.fluxoplay.tv.R
import app.media.AccountSession
import app.media.AppSettings
import app.media.ComposeHostView
import app.media.Credentials
import app.media.LocaleHelper
import app.media.XtreamRepository
import app.stub.StubServers
import kotlinx.coroutines.runBlocking
import org.junit.After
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

    @Test
    fun freshLoginShowsTheAccountsHomeContent() {
        val app = RuntimeEnvironment.getApplication()
        AppSettings.prefs = app.getSharedPreferences("tela", 0)
        LocaleHelper.initLocale(app)
        val repo = XtreamRepository(Credentials(StubServers.start(), "", "demo", "demo123"))
        AppSettings.pendingSession = runBlocking { repo.login() }
        AccountSession.currentSession = repo
        val intent = Intent(app, MainActivity::class.java).putExtra("fresh_login", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeHostView
        val expected = listOf(activity.getString(R.string.ui_featured), "The Quiet Orchard", "Series: Mystery")
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (expected.all { host.screenText().contains(it) }) return
            Thread.sleep(50)
        }
        throw AssertionError(host.screenText())
    }
}
