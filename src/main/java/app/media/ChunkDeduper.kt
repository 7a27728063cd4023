/*
 * Runs a search and, when the first page is large enough, fetches further pages concurrently and
 * merges all results, dropping repeated ids.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ChunkDeduper(
    private val chunkSize: Int,
    private val query: String,
    private val filter: ContentType,
    private val loader: ContentRepository,
) : suspend (CoroutineScope) -> List<ContentItem> {

    override suspend fun invoke(scope: CoroutineScope): List<ContentItem> {
        val request = SearchRequest(query, filter)
        val list: List<ContentItem> = loader.runRequest(request)
        // Fewer than 50 first results, or chunkSize of 1 or less, returns the first page with no
        // further requests.
        if (list.size < 50 || chunkSize <= 1) return list
        // chunkSize 3 starts pages 2 and 3 together in the caller's scope; awaitAll rethrows the
        // first failure.
        val range = IntRange(2, chunkSize)
        val deferred = range.map { page ->
            scope.async(block = PageRequest(page, query, filter, loader))
        }
        return dedupe(list, deferred.awaitAll())
    }

    private fun dedupe(first: List<ContentItem>, pages: List<List<ContentItem>>): List<ContentItem> {
        val combined = first + pages.flatten()
        val seen = HashSet<Any?>()
        val out = ArrayList<ContentItem>()
        // The first page comes first, so the earliest item with each id is kept.
        for (item in combined) {
            if (seen.add(item.id)) out.add(item)
        }
        return out
    }
}
