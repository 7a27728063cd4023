/*
 * Jumps to a live channel by the number typed into the search field. lookup() waits for typing to
 * pause, then parses and clears the query. It looks for the number first in the screen's loaded
 * channels and, if it is not there, in the whole cached catalog with hidden categories removed. A
 * hit updates the view model and the selection states, and a miss shows a toast.
 */
package app.media

import android.content.Context
import androidx.compose.runtime.MutableState
import app.fluxoplay.tv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChannelNumberLookup(private val channelsState: MutableState<Any?>, private val viewModel: AccountViewModel, private val categoryId: String, private val categoryName: String, private val context: Context, private val searchQuery: MutableState<String>, private val scope: ContentSource, private val hiddenIds: Set<Any>, private val selectedChannel: MutableState<Channel?>, private val selectedCategory: MutableState<ObjectPair<Any?, Any?>?>) {

    suspend fun lookup() {
        if (searchQuery.value.isEmpty()) {
            return
        }
        // The query is read only after this pause, so digits typed during it become part of one
        // number.
        delay(1_500L)
        val number = StringNumbers.parseOrNull(searchQuery.value)
        // Cleared even when the text is not a number, so the next digits start fresh.
        searchQuery.value = ""
        if (number == null) {
            return
        }
        val loaded: List<Channel> = (channelsState.value as? ChannelList)?.list ?: emptyList()
        var current: List<Channel> = loaded
        val cached = current.isNotEmpty() && current.any { it.number == number }
        // The full catalog is fetched only when the loaded list lacks the number; a failed fetch
        // gives an empty list and so the not-found toast.
        if (!cached) {
            val fetched: List<Channel> = try {
                MemoCache.getOrLoad("live:__all__") { CatalogFetcher(scope, 15).fetch()!! } as List<Channel>
            } catch (e: Throwable) {
                emptyList()
            }
            current = if (hiddenIds.isEmpty()) fetched else {
                val blocked = hiddenIds
                withContext(Dispatchers.Default) {
                    hideChannels(fetched, blocked)
                }
            }
        }
        // The match was found in the already loaded category, so that category stays selected
        val unrestricted = current === loaded
        val match = current.firstOrNull { it.number == number }
        if (match != null) {
            // A catalog hit switches the category to "__all__" with its localized label and also
            // sets the info message below.
            val pair = if (unrestricted) ObjectPair<Any?, Any?>(categoryId, categoryName) else ObjectPair<Any?, Any?>("__all__", context.getString(R.string.ui_live_all))
            viewModel.`selectedProfile$delegate`.value = match
            viewModel.items = current
            viewModel.paging = pair
            selectedChannel.value = match
            if (!unrestricted) {
                viewModel.setInfoMessage("__all__")
            }
            // The timestamp makes this pair differ from any earlier one, even when the same
            // channel is chosen again.
            selectedCategory.value = ObjectPair<Any?, Any?>(match.id, System.currentTimeMillis())
        } else {
            val message = context.getString(R.string.ui_live_not_found, number)
            SearchTextHelper.showToast(context, message)
        }
    }
}

/** A wrapper of a screen's loaded channels. */
class ChannelList(@JvmField val list: List<Channel>)

/** The channels whose categories are not hidden: the body of FilterNotIn, run where it is called. */
@Suppress("UNCHECKED_CAST")
private fun hideChannels(channels: List<Channel>, hidden: Set<Any>): List<Channel> = FilterNotIn(channels, hidden, null).invokeSuspend(Unit) as List<Channel>
