/*
 * Builds a ContentRepository from a real login against the test servers, reusing its token and
 * service config. It then walks categories, items, detail and EPG, checks how series categories
 * are ordered, and checks that a stale token ends in ApiException 401.
 */
package app.media

import app.stub.StubServers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class ContentRepositoryTest {
    @Before
    fun setUp() {
        StubServers.start()
    }

    /**
     * Logs in on every call, so each test gets a fresh token.
     */
    private fun repository(): ContentRepository = runBlocking {
        val login = AuthRepository().login(ClientHolder(HttpClientBuilder()), "viewer", "p2p-pass")
        ContentRepository(OkHttpClient(), login.session!!.token, login.session!!.service)
    }

    @Test
    fun serviceCatalogueOpensWithTheLoginsToken() = runBlocking {
        val repo = repository()
        val sections = repo.loadCategories()
        assertEquals(listOf("3000", "4000"), sections.map { it.id })
        val drama = sections[0].categories.first { it.name == "Drama" }
        // A category id joins the section id and the server's id with a colon.
        assertEquals("3000:10", drama.id)
        val items = repo.loadItems(drama.id, 1, ContentType.MOVIE)
        assertTrue(items.map { it.name }.contains("The Quiet Orchard"))
        val detail = repo.loadDetail("801")
        assertEquals(listOf("The First Light", "Low Tide", "North Wind"), detail.episodes.map { it.title })
        assertTrue(repo.loadEpg()["101"]!!.isNotEmpty())
    }

    @Test
    fun seriesCategoriesFrom1300AreGroupedByHundredsAfterTheTitledOnes() = runBlocking {
        // The expected order puts 1432 before 1301 and both before 20, so the list is not sorted
        // by id.
        val series = repository().loadCategories().single { it.id == "4000" }.categories
        assertEquals(listOf("NOVELAS Drama", "MAIS SÉRIES", "Mystery"), series.map { it.name })
        assertEquals(listOf("4000:1432", "4000:1301", "4000:20"), series.map { it.id })
    }

    @Test
    fun endedSessionIsReportedAsUnauthorised() = runBlocking {
        val repo = ContentRepository(OkHttpClient(), "old-token", repository().config)
        try {
            // A stale token yields an empty catalogue and no error; the 401 surfaces only on the
            // direct fetchJson of the EPG address from the config.
            repo.loadCategories().also { assertTrue(it.isEmpty()) }
            repo.fetchJson(JSONObject(repo.config.toString()).getString("epgs"))
            fail()
        } catch (e: ApiException) {
            assertEquals(401, e.code)
            assertEquals("Conta desativada.", e.message)
        }
    }
}
