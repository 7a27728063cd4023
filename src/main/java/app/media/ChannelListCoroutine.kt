/*
 * Builds the channel list for a tab. Favorites are filtered by excluded keys, "__tmdb_" tabs
 * return the given items, search filters all loaded items by normalized text, and other tags go
 * straight to the loader.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Monta a lista de canais da aba [tag]. Executa da corotina. */
internal suspend fun <T, K> channelListCoroutine(
    tag: String,
    favorites: ArrayList<T>,
    tmdbItems: List<T>?,
    query: String,
    loader: suspend (String) -> List<T>,
    excludedKeys: Set<K>,
    keyOf: (T) -> K,
    searchTextOf: (T) -> String
): List<T> = when {
    tag == "__fav__" ->
        favorites.filter { keyOf(it) !in excludedKeys }
    tag.startsWith("__tmdb_") -> tmdbItems ?: emptyList()
    else -> {
        // A cancellation during this 250 ms wait skips the loader call.
        delay(250)
        val base: List<T> = if (tag == "__search__") {
            val normalized = SearchTextHelper.normalizeSearchText(query)
            val all = loader("__all__")
            withContext(Dispatchers.Default) {
                all.filter { searchTextOf(it).contains(normalized) }
            }
        } else {
            loader(tag)
        }
        // Excluded keys are removed only for "__all__" and "__search__", so a tag such as "news"
        // keeps its loaded items.
        if (excludedKeys.isEmpty() || (tag != "__all__" && tag != "__search__")) base
        else withContext(Dispatchers.Default) {
            base.filter { keyOf(it) !in excludedKeys }
        }
    }
}
