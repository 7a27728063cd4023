/*
 * Runs XtreamRepository against the stub provider. It covers login and catalogue calls, the
 * localized errors for a bad password and a refused connection, timeshift URL building, guide
 * parsing and Base64 title decoding. Each test builds its own repository through repo, which
 * defaults to the stub's demo password and a freshly started stub server. The locale is set up
 * before each test because the expected messages are read from the app's strings.
 */
package app.media

import app.fluxoplay.tv.R
import app.stub.StubServers
import java.io.IOException
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class XtreamRepositoryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        LocaleHelper.initLocale(app)
    }

    /**
     * The defaults match the stub account. A wrong password or a different server address drives
     * the error tests.
     */
    private fun repo(password: String = "demo123", server: String = StubServers.start()) =
        XtreamRepository(Credentials(server, "", "demo", password))

    @Test
    fun loginAndContentComeFromTheProvider() = runBlocking {
        val repo = repo()
        val account = repo.login()
        assertEquals("demo", account.username)
        assertEquals(2, account.maxConnections)
        // Results come back as general items and are cast to the app's types so their fields can
        // be read.
        assertEquals(listOf("News", "Sports", "Adult"), repo.getLiveCategories().map { (it as Category).name })
        val news = repo.getLiveStreams("1").map { it as Channel }
        assertEquals(listOf("Harbor News", "Valley Weather", "Coastline 24"), news.map { it.name })
        assertTrue(news[0].archive)
        val movies = repo.getVodStreams(null).map { it as Session2 }
        assertEquals("mkv", movies.first { it.id == "502" }.extension)
        // Category 20 is expected to hold exactly one series, whose details are fetched next.
        val series = repo.getSeries("20").single() as Tracker
        val details = repo.getSeriesInfo(series)
        assertEquals(listOf(1, 2), details.seasons)
        // Episodes are grouped by season number, and season 1 holds these two titles in this
        // order.
        assertEquals(listOf("The First Light", "Low Tide"), details.episodes[1]!!.map { it.title })
        val info = repo.getVodInfo(movies.first { it.id == "501" })
        assertEquals("2021", info.releaseDate)
        val guide = repo.getShortEpg("101")
        assertTrue(guide.map { it.title }.contains("Harbor Live"))
        // Guide entries must come back ordered by start time.
        assertTrue(guide.zipWithNext().all { (a, b) -> a.start <= b.start })
    }

    @Test
    fun wrongPasswordGivesTheBadLoginMessage() = runBlocking {
        try {
            repo("nope").login()
            fail()
        } catch (e: ConfigException) {
            assertEquals(app.getString(R.string.data_err_bad_login), e.message)
        }
    }

    @Test
    fun refusedServerGivesTheConnectMessage() = runBlocking {
        val port = ServerSocket(0).use { it.localPort }
        try {
            repo(server = "http://127.0.0.1:$port").login()
            fail()
        } catch (e: IOException) {
            // describeError turns the connection failure into the localized connect message.
            assertEquals(app.getString(R.string.data_err_connect), AccountSession.describeError(e))
        }
    }

    @Test
    fun timeshiftRoundsTheLengthUpAndRewritesTheStartText() {
        // Start and stop are 3600 apart, and the start text is what gets rewritten in both URLs
        // below.
        val p = Program("t", "", 1_000_000L, 1_003_600L, "2024-05-01 20:30:00", true)
        val (primary, fallback) = repo().getTimeshiftUrl("101", p)
        // Both URLs carry 62 as the duration. In the start text, the space becomes a colon, the
        // colon in the time becomes a dash, and the seconds are dropped. The second URL
        // percent-encodes that colon.
        assertTrue(primary, primary.endsWith("/timeshift/demo/demo123/62/2024-05-01:20-30/101.ts"))
        assertTrue(fallback, fallback.contains("stream=101&start=2024-05-01%3A20-30&duration=62"))
    }

    @Test
    fun guideEntriesWithoutLengthAreDroppedAndBase64TitlesDecoded() {
        val json = kotlinx.serialization.json.Json.parseToJsonElement(
            """{"epg_listings":[{"title":"SGFyYm9y","start_timestamp":"100","stop_timestamp":"200"},
               {"title":"Zero","start_timestamp":"300","stop_timestamp":"300"}]}""",
        )
        // The second entry's start equals its stop, so it has no length and is dropped. The first
        // entry's Base64 title is decoded.
        val programs = repo().parseEpgListings(json)
        assertEquals(listOf("Harbor"), programs.map { it.title })
    }

    @Test
    fun plainWordsSurviveBase64Decoding() {
        // "News" is valid Base64 but decodes to control bytes, so it is kept as typed.
        assertEquals("News", repo().decodeBase64("News"))
        assertEquals("Harbor", repo().decodeBase64("SGFyYm9y"))
    }
}
