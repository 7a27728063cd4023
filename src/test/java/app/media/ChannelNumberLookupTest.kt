package app.media

import android.app.Activity
import app.stub.StubServers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        MemoCache.invalidate()
    }

    private fun lookup(number: String) = runBlocking {
        val news = repo.getLiveStreams("1")
        query.value = number
        ChannelNumberLookup(ObservableValue<Any?>(ChannelList(news)), vm, "1", "News", activity, query, repo, emptySet(), channel, picked).lookup()
    }

    @Test
    fun numberInTheCategoryKeepsTheCategory() {
        lookup("2")
        assertEquals("Valley Weather", channel.value!!.name)
        assertEquals("1", vm.paging.first)
        assertNull(vm.`infoMessage$delegate`.value)
        assertEquals("", query.value)
    }

    @Test
    fun numberElsewhereSwitchesToAllChannels() {
        lookup("10")
        assertEquals("Field Sports One", channel.value!!.name)
        assertEquals("__all__", vm.paging.first)
        assertEquals("__all__", vm.`infoMessage$delegate`.value)
    }

    @Test
    fun unknownNumberIsToldAndNothingChanges() {
        lookup("99")
        assertNull(channel.value)
        assertEquals(activity.getString(app.fluxoplay.tv.R.string.ui_live_not_found, 99), ShadowToast.getTextOfLatestToast())
    }
}
