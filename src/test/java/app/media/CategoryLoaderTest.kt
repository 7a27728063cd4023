package app.media

import app.stub.StubServers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search (job 12): a query finds channels, movies and series of the provider by name. */
@RunWith(RobolectricTestRunner::class)
class CategoryLoaderTest {
    @Test
    fun queryFindsMatchesAcrossLiveMoviesAndSeries() = runBlocking {
        val server = StubServers.start()
        val repo = XtreamRepository(Credentials(server, "", "demo", "demo123"))
        val results = CategoryLoader(repo, AccountViewModel(), "news").load()
        assertFalse(results.failed)
        assertEquals(listOf("Harbor News"), results.live.map { (it as Channel).name })
        val orchard = CategoryLoader(repo, AccountViewModel(), "orchard").load()
        assertEquals(listOf("The Quiet Orchard"), orchard.movies.map { (it as Session2).name })
        assertTrue(orchard.live.isEmpty())
    }

    @Test
    fun aP2pAccountsSearchGathersItsCategories() = runBlocking {
        StubServers.start()
        val source = P2pPlayerUtils.login("viewer@streamhub.example", "p2p-pass").session
        // The service has no list of all its films: they are gathered from its categories.
        val results = CategoryLoader(source, AccountViewModel(), "paper").load()
        assertEquals(listOf("Paper Kites 4K"), results.movies.map { (it as Session2).name })
    }
}
