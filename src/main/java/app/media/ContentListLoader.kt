package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hidden ids are looked up only for authorized, non-ad-free users; otherwise nothing is dropped.
 */
class ContentListLoader(private val source: AccountViewModel, private val scope: ContentSource) {
    suspend fun loadLiveChannels(input: String): List<Channel> {
        // Ids dropped from the result below.
        val hidden = if (AppSettings.isAuthorized() && !AppSettings.isAdFree()) CategoryFilter.filterVisible(
            MemoCache.getOrLoad("livecats") { scope.liveCategories() },
            source
        ) else emptySet()
        val term = SearchTextHelper.normalizeSearchText(source.search.value)
        val channels = when (input) {
            "__fav__" -> AppSettings.favorites.filter { it.type == "live" }.map { it.toLive() }
            "__all__" -> MemoCache.getOrLoad("live:__all__") { scope.liveStreams() }
            "__search__" -> MemoCache.getOrLoad("live:__all__") { scope.liveStreams() }.filter {
                SearchTextHelper.matchesQuery(
                    SearchTextHelper.normalizeSearchText(it.name),
                    term
                )
            }

            else -> MemoCache.getOrLoad("live:$input") { scope.liveStreams(input) }
        }
        // Hidden ids are removed before the cap, so up to 150 visible channels are returned.
        return channels.filter { it.id !in hidden }.take(150)
    }

    suspend fun loadVod(entry: VodCategory): List<Any> {
        // A null or blank url, or a failed load, gives an empty stream list.
        val streams = entry.url?.takeIf { it.isNotBlank() }?.let { u ->
            runCatching { MemoCache.getOrLoad("vod:$u") { scope.vodStreams(u) } }.getOrDefault(
                emptyList()
            )
        } ?: emptyList()
        val all = MemoCache.peek("vod:__all__")
        val hidden = loadHiddenCategories(source, "vodcats") { scope.vodCategories() }
        // Row building runs on the IO dispatcher.
        return withContext(Dispatchers.IO) { buildVodRows(entry, streams, all, hidden) }
    }

    suspend fun loadSeries(entry: SeriesCategory): List<Any> {
        val seriesList = entry.id?.takeIf { it.isNotBlank() }?.let { id ->
            runCatching { MemoCache.getOrLoad("series:$id") { scope.seriesList(id) } }.getOrDefault(
                emptyList()
            )
        } ?: emptyList()
        val all = MemoCache.peek("series:__all__")
        val hidden = loadHiddenCategories(source, "seriescats") { scope.seriesCategories() }
        return withContext(Dispatchers.IO) { buildSeriesRows(entry, seriesList, all, hidden) }
    }
}
