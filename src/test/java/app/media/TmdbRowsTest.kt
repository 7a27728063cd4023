/*
 * Walks TmdbRows.loadRows through three cases by writing the tmdb_rows preferences directly: a
 * fresh cache, a stale cache whose refresh fails, and a stale cache whose refresh succeeds. The
 * time stored under at_movie is compared with TmdbRows.refreshAfterMs to decide freshness. The
 * last check reads the rewritten cache through readCache.
 */
package app.media

import android.content.Context
import app.stub.StubServers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The film database rows' cache: fetched again once old, the old rows kept while that fails. */
@RunWith(RobolectricTestRunner::class)
class TmdbRowsTest {
    @Test
    fun freshRowsAreUsedOldOnesFetchedAgainAndKeptWhenTheFetchFails() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        LocaleHelper.initLocale(app)
        val server = StubServers.start()
        val cache = app.getSharedPreferences("tmdb_rows", Context.MODE_PRIVATE)
        // One millisecond past the refresh age, so a cache stamped with it counts as old.
        val old = System.currentTimeMillis() - TmdbRows.refreshAfterMs - 1
        cache.edit().putString("rows_movie", """{"rows":[{"key":"top","items":[{"t":["Kept"],"y":2020}]}]}""")
            .putLong("at_movie", System.currentTimeMillis()).commit()
        assertEquals("top", TmdbRows.loadRows("movie")[0].key)
        cache.edit().putLong("at_movie", old).commit()
        try {
            // With app.server pointed here, the refresh is expected to fail, and the stale "top"
            // row must still be returned.
            System.setProperty("app.server", "http://127.0.0.1:9")
            assertEquals("top", TmdbRows.loadRows("movie")[0].key)
        } finally {
            System.setProperty("app.server", server)
        }
        // Back on the stub, the refresh replaces the rows with the fetched ones and writes them to
        // the cache.
        assertEquals(listOf("trending", "new"), TmdbRows.loadRows("movie").map { it.key })
        assertEquals(listOf("trending", "new"), TmdbRows.readCache("movie")!!.rows.map { it.key })
    }
}
