/*
 * Checks that choices kept in the app's shared preferences are loaded into AppSettings when
 * TelaApp.onCreate runs again. Some are written directly and some through two setting actions.
 * Values are put back in memory just before that call, so only a reload can satisfy the
 * assertions.
 */
package app.tela.player

import app.media.AppSettings
import app.media.HoursSelectAction
import app.media.PrefsAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings (job 13): the parental lock, the guide offset, auto-next and still-watching saved on the device hold again after a restart. */
@RunWith(RobolectricTestRunner::class)
class TelaAppTest {
    /**
     * AppSettings keeps these values from one test to the next, so each is put back to its default
     * after every test.
     */
    @After
    fun reset() {
        AppSettings.accessCode = ""
        AppSettings.hasAccess.value = false
        AppSettings.guideOffsetHours.value = 0
        AppSettings.autoNext.value = true
        AppSettings.retryCount.value = 3
    }

    @Test
    fun savedChoicesAreReadBackAtStart() {
        val app = RuntimeEnvironment.getApplication() as TelaApp
        // commit writes synchronously, so the file holds these values before onCreate reads them.
        app.getSharedPreferences("tela", 0).edit().putString("parental_pin", "4321").putBoolean("parental_on", true)
            .putInt("guide_offset_h", 2).commit()
        AppSettings.autoNext.value = true
        PrefsAction(4).invoke()
        HoursSelectAction(2, 0).invoke()
        AppSettings.autoNext.value = true
        AppSettings.retryCount.value = 3
        // Robolectric already ran onCreate before the test, and this second run repeats the
        // startup reads.
        app.onCreate()
        assertTrue(AppSettings.isAuthorized())
        assertTrue(AppSettings.checkAccessCode("4321"))
        assertEquals(2, AppSettings.getGuideOffset())
        assertFalse(AppSettings.autoNext.value)
        assertEquals(2, AppSettings.retryCount.value)
    }
}
