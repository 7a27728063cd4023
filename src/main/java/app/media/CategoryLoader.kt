package app.media

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carrega, em sequência, o catálogo (ao vivo, filmes e séries) e as categorias bloqueadas de
 * cada tipo, e monta o resultado da busca.
 * Uma fonte que falha não bloqueia as outras.
 */
class CategoryLoader(
    private val repo: ContentSource,
    private val cache: AccountViewModel,
    private val source: String,
) {
    suspend fun load(): SearchResults {
        // Each source is fetched in turn; a failure yields null for that source only.
        val live   = safeFetch { repo.getLiveStreams(null) }
        val movies = safeFetch { repo.getVodStreams(null) }
        val series = safeFetch { repo.getSeries(null) }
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
         * The channels, movies and series whose names match the query (source), without those of
         * the matching blocked categories; failed only when no list could be loaded.
         */
        fun buildResults(
            source: String,
            live: List<Channel>?,
            movies: List<Session2>?,
            series: List<Tracker>?,
            blacklistedCatIdsLive: Set<String>,
            allBlacklistedCatIdsMovies: Set<String>,
            allBlacklistedCatIdsSeries: Set<String>,
        ): SearchResults {
            val q = SearchTextHelper.normalizeSearchText(source)
            fun matches(name: String) = SearchTextHelper.matchesQuery(SearchTextHelper.normalizeSearchText(name), q)
            return SearchResults(
                live.orEmpty().filter { it.group !in blacklistedCatIdsLive && matches(it.name) },
                movies.orEmpty().filter { it.group !in allBlacklistedCatIdsMovies && matches(it.name) },
                series.orEmpty().filter { it.group !in allBlacklistedCatIdsSeries && matches(it.name) },
                live == null && movies == null && series == null,
            )
        }

        private suspend fun fetchOrEmpty(
            cache: AccountViewModel,
            key: String,
            block: suspend () -> List<Category>,
        ): Set<String> {
            if (!AppSettings.isAuthorized()) return emptySet()
            if (AppSettings.isAdFree()) return emptySet()

            // A failed load counts as no categories, so lockedCategoryIds receives an empty list.
            val cached = runCatching { MemoCache.getOrLoad(key, block) }
                .onFailure { if (it is CancellationException) throw it }
                .getOrDefault(emptyList())
            @Suppress("UNCHECKED_CAST")
            return CategoryFilter.lockedCategoryIds(cached, cache) as Set<String>
        }

        /** Executa [block]; devolve null em caso de falha, mas propaga o cancelamento. */
        private suspend fun <T> safeFetch(block: suspend () -> List<T>): List<T>? =
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                null
            }
    }
}
