/*
 * Opens the player at a channel chosen by number, with the whole live catalog as its list. load()
 * takes the cached catalog minus channels in blocklisted categories, finds the index of the
 * number, groups the snapshot into categories, stores an all-categories selection in
 * SelectionState and plays that index. Catalog and categories come through MemoCache, so repeated
 * calls reuse them.
 */
package app.media

import android.widget.Toast
import app.fluxoplay.tv.R
import app.tela.player.player.PlayerActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryIndexLoader(private val activity: PlayerActivity, private val channelNumber: Int?, private val scope: ContentSource) {

    suspend fun load() {
        val snapshot = try {
            // A category is blocked only when the user is authorized, not ad-free and its name
            // matches Blocklist; otherwise the set is empty and nothing is excluded.
            val blocklist = (MemoCache.getOrLoad("livecats") { scope.getLiveCategories() } as List<Category>).filter { AppSettings.isAuthorized() && !AppSettings.isAdFree() && Blocklist.matches(it.name) }.map { it.id }.toSet()
            val all = MemoCache.getOrLoad("live:__all__") { CatalogFetcher(scope, 25).fetch() as List<Channel> }
            withContext(Dispatchers.Default) {
                all.excludeHidden(blocklist)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        val index = snapshot.indexOfFirst { it.number == channelNumber }
        if (index < 0) {
            Toast.makeText(activity, activity.getString(R.string.player_number_not_found, channelNumber), 0).show()
            return
        }
        val categories = withContext(Dispatchers.Default) {
            snapshot.buildCategories()
        }
        SelectionState.select(categories, index, 0L)
        SelectionState.categoryId = "__all__"
        SelectionState.categoryName = activity.getString(R.string.player_all_categories)
        SelectionState.sourceId = "__all__"
        SelectionState.sourceTitle = activity.getString(R.string.player_all_categories)
        activity.playEntry(index, 0L)
    }
}
