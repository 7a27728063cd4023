/*
 * Runs SubtitleSearcher against the stub servers. An episode entry is matched by its series,
 * season and episode, and a movie copy by its title. A season without subtitles gives an empty
 * list. A failing server path must surface as an IOException carrying the localized search error.
 */
package app.media

import app.fluxoplay.tv.R
import app.stub.StubServers
import app.tela.player.data.WatchEntry
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubtitleSearcherTest {
    /**
     * One episode entry, copied below with a changed type, title or season for the other cases.
     */
    private val episode = WatchEntry(id = "episode:9001", type = "episode", streamId = "9001", title = "The First Light", seriesName = "Lighthouse Files", season = 1, episode = 1)

    @Test
    fun anEpisodeIsSearchedBySeriesSeasonAndEpisode() = runBlocking {
        StubServers.start()
        val found = SubtitleSearcher(episode).search()
        assertEquals(listOf("s3"), found.map { it.id })
        // As a movie, the entry is searched by its lowercase title instead, which finds two
        // results.
        assertEquals(listOf("s1", "s2"), SubtitleSearcher(episode.copy(type = "movie", title = "the quiet")).search().map { it.id })
        // Season 2 has no subtitles on the stub, so the result is an empty list, not an error.
        assertEquals(emptyList<SubtitleResult>(), SubtitleSearcher(episode.copy(season = 2)).search())
    }

    @Test
    fun aFailingServiceGivesTheSearchError() = runBlocking {
        LocaleHelper.initLocale(RuntimeEnvironment.getApplication())
        val server = StubServers.start()
        // Pointing app.server at a sub-path of the stub makes the search request fail.
        System.setProperty("app.server", "$server/gone")
        try {
            SubtitleSearcher(episode).search()
            fail()
        } catch (e: IOException) {
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.data_err_subs_search), e.message)
        } finally {
            // Restored to the stub's address so that later tests reading this property reach the
            // working server.
            System.setProperty("app.server", server)
        }
    }
}
