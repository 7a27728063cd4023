package app.tela.player

import app.media.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings (job 13): the parental lock and the guide offset saved on the device hold again after a restart. */
@RunWith(RobolectricTestRunner::class)
class TelaAppTest {
    @After
    fun reset() {
        AppSettings.accessCode = ""
        AppSettings.hasAccess.value = false
        AppSettings.guideOffsetHours.value = 0
    }

    @Test
    fun savedChoicesAreReadBackAtStart() {
        val app = RuntimeEnvironment.getApplication() as TelaApp
        app.getSharedPreferences("tela", 0).edit().putString("parental_pin", "4321").putBoolean("parental_on", true)
            .putInt("guide_offset_h", 2).commit()
        app.onCreate()
        assertTrue(AppSettings.isAuthorized())
        assertTrue(AppSettings.checkAccessCode("4321"))
        assertEquals(2, AppSettings.getGuideOffset())
    }
}
