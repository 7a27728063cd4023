/*
 * Builds the live, film and series lists for a category from a content source, reusing MemoCache
 * entries keyed by kind and category id. Each load works out the category ids hidden by the
 * parental filter, but only when the user is authorized and not ad-free. It then picks or fetches
 * the items and drops any item whose group is hidden. When a film or series category's own list is
 * empty or its fetch fails, the code falls back to that category's items in an already cached full
 * list.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentListLoader(private val source: AccountViewModel, private val scope: ContentSource) {
    suspend fun loadLiveChannels(input: String): List<Channel> {
        // Ids dropped from the result below.
        val hidden = if (AppSettings.isAuthorized() && !AppSettings.isAdFree()) CategoryFilter.lockedCategoryIds(
            MemoCache.getOrLoad("livecats") { scope.getLiveCategories() },
            source
        ) else emptySet<Any?>()
        val term = SearchTextHelper.normalizeSearchText(source.`searchQuery$delegate`.value as String)
        // The "__all__" and "__search__" branches share the "live:__all__" cache key, so a search
        // filters the same full list without fetching it again. Any other input is cached per
        // category as "live:<input>".
        val channels = when (input) {
            "__fav__" -> AppSettings.favorites.filter { it.type == "live" }.map { it.toLive() }
            "__all__" -> MemoCache.getOrLoad("live:__all__") { scope.getLiveStreams(null) }
            "__search__" -> MemoCache.getOrLoad("live:__all__") { scope.getLiveStreams(null) }.filter {
                SearchTextHelper.matchesQuery(
                    SearchTextHelper.normalizeSearchText(it.name),
                    term
                )
            }

            else -> MemoCache.getOrLoad("live:$input") { scope.getLiveStreams(input) }
        }
        // Hidden groups are removed before the cap, so up to 150 visible channels come back. For
        // example, 200 loaded with 30 hidden leaves 170, cut to 150.
        return channels.filter { it.group !in hidden }.take(150)
    }

    suspend fun loadVod(entry: Category): List<Any> {
        // A null or blank id skips the fetch, and a failing fetch also gives an empty list, so
        // buildVodRows uses its fallback.
        val streams = entry.id?.takeIf { it.isNotBlank() }?.let { u ->
            runCatching { MemoCache.getOrLoad("vod:$u") { scope.getVodStreams(u) } }.getOrDefault(
                emptyList()
            )
        } ?: emptyList()
        // peek only reads the cache, so the fallback stays empty unless "vod:__all__" is already
        // cached.
        val all = MemoCache.peek("vod:__all__")
        val hidden = loadHiddenCategories(source, "vodcats") { scope.getVodCategories() }
        return withContext(Dispatchers.IO) { buildVodRows(entry, streams, all, hidden) }
    }

    suspend fun loadSeries(entry: Category): List<Any> {
        // Same rules as loadVod: a blank id or a failed fetch gives an empty list, which leads to
        // the full-list fallback.
        val seriesList = entry.id?.takeIf { it.isNotBlank() }?.let { id ->
            runCatching { MemoCache.getOrLoad("series:$id") { scope.getSeries(id) } }.getOrDefault(
                emptyList()
            )
        } ?: emptyList()
        val all = MemoCache.peek("series:__all__")
        val hidden = loadHiddenCategories(source, "seriescats") { scope.getSeriesCategories() }
        return withContext(Dispatchers.IO) { buildSeriesRows(entry, seriesList, all, hidden) }
    }
}

/** The ids of the categories of this kind that the parental filter hides (none unless it applies). */
private suspend fun loadHiddenCategories(vm: AccountViewModel, key: String, load: suspend () -> List<Category>): Set<String> =
    if (AppSettings.isAuthorized() && !AppSettings.isAdFree()) CategoryFilter.lockedCategoryIds(MemoCache.getOrLoad(key) { load() }, vm) as Set<String>
    else emptySet()

/** A film category's titles: its own list, else the category's titles in the full list; none from a hidden category. */
private fun buildVodRows(entry: Category, streams: List<Session2>, all: Any?, hidden: Set<String>): List<Any> =
    streams.ifEmpty { (all as? List<*>).orEmpty().filterIsInstance<Session2>().filter { it.group == entry.id } }.filter { it.group !in hidden }

/** A series category's series: its own list, else the category's series in the full list; none from a hidden category. */
private fun buildSeriesRows(entry: Category, series: List<Tracker>, all: Any?, hidden: Set<String>): List<Any> =
    series.ifEmpty { (all as? List<*>).orEmpty().filterIsInstance<Tracker>().filter { it.group == entry.id } }.filter { it.group !in hidden }
