/*
 * Loads VOD and series lists for a category through MemoCache, keyed by kind and category id, and
 * runs list post-processing on Dispatchers.Default.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VodCatalogLoader(
    private val source: ContentSource,
) {
    /**
     * A null category returns an empty list without touching the cache or the source. Null entries
     * are dropped after loading.
     */
    suspend fun loadVodList(ref: Category?)
    = if (ref == null) {
        emptyList()
    } else {
        val list = MemoCache.getOrLoad("vod:${ref.id}") {
            source.getVodStreams(ref.id)
        }
        withContext(Dispatchers.Default) {
            list.filterNotNull()
        }
    }

    suspend fun loadSeriesList(ref: Category)
    = MemoCache.getOrLoad("series:${ref.id}") {
        source.getSeries(ref.id) }

    suspend fun loadVodBatches(ref: Category)
     = run {
        // This uses the same "vod:" key as loadVodList, so both methods read the same MemoCache
        // entry. The unfiltered list is passed into BatchedListFlow.
        val list = MemoCache.getOrLoad("vod:${ref.id}") {
            source.getVodStreams(ref.id)
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Default, BatchedListFlow(list, null) as suspend CoroutineScope.() -> List<List<Session2>>)
    }
}
