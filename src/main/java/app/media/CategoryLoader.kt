package app.media

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carrega, em sequência, as categorias do catálogo (ao vivo, filmes e séries) e os conjuntos
 * filtrados de cada tipo, e monta o resultado final.
 * Uma fonte que falha não bloqueia as outras.
 */
class CategoryLoader(
    private val repo: ContentSource,
    private val cache: AccountViewModel,
    private val source: String,
) {
    suspend fun load(): SearchResults {
        // Each source is fetched in turn; a failure yields null for that source only.
        val live   = safeFetch { repo.getLiveCategories() }
        val movies = safeFetch { repo.getVodCategories() }
        val series = safeFetch { repo.getSeriesCategories() }
        // Each of these sets is empty when the user is unauthorized, ad-free, or the fetch fails.
        val favouritesAsync1  = fetchOrEmpty(cache, "livecats")   { repo.getLiveCategories() }
        val favouritesAsync2   = fetchOrEmpty(cache, "vodcats")    { repo.getVodCategories() }
        val favouritesAsync3   = fetchOrEmpty(cache, "seriescats") { repo.getSeriesCategories() }

        return withContext(Dispatchers.Default) {
            buildResults(
                source = source,
                live = live,
                movies = movies,
                series = series,
                blacklistedCatIdsLive= favouritesAsync1,
                allBlacklistedCatIdsMovies = favouritesAsync2,
                allBlacklistedCatIdsSeries = favouritesAsync3
            )
        }
    }

    companion object {
        /**
         * The three category lists without the ones in the matching blocked sets; failed only when
         * no list could be loaded.
         */
        fun buildResults(
            source: String,
            live: List<Category>?,
            movies: List<Category>?,
            series: List<Category>?,
            blacklistedCatIdsLive: Set<String>,
            allBlacklistedCatIdsMovies: Set<String>,
            allBlacklistedCatIdsSeries: Set<String>,
        ): SearchResults = SearchResults(
            live.orEmpty().filter { it.id !in blacklistedCatIdsLive },
            movies.orEmpty().filter { it.id !in allBlacklistedCatIdsMovies },
            series.orEmpty().filter { it.id !in allBlacklistedCatIdsSeries },
            live == null && movies == null && series == null,
        )

        private suspend fun fetchOrEmpty(
            cache: AccountViewModel,
            key: String,
            block: suspend () -> List<Category>,
        ): Set<String> {
            if (!AppSettings.isAuthorized()) return emptySet()
            if (AppSettings.isAdFree()) return emptySet()

            // A failed load counts as no categories, so filterVisible receives an empty list.
            val cached = runCatching { MemoCache.getOrLoad(key, block) }.getOrDefault(emptyList())
            @Suppress("UNCHECKED_CAST")
            return CategoryFilter.filterVisible(cached, cache) as Set<String>
        }

        /** Executa [block]; devolve null em caso de falha, mas propaga o cancelamento. */
        private suspend fun safeFetch(block: suspend () -> List<Category>): List<Category>? =
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                null
            }
    }
}
