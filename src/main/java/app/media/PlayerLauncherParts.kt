package app.media

import app.tela.player.data.WatchEntry

/** A channel's place in a list: the list, its index, and the category it came from. */
data class ChannelSelection(val channels: List<Channel>, val index: Int, val categoryId: String, val categoryName: String)

/**
 * A live entry played on its own (from the history or a shelf) gets its category's channels as the
 * queue, so that channel up and down and the panel work; nothing changes if another queue was
 * selected meanwhile.
 */
suspend fun LiveTvSync(entry: WatchEntry, items: List<*>) {
    val selection = PlayerLauncher.findChannelPosition(entry.streamId, entry.categoryId) ?: return
    if (SelectionState.items !== items) return
    SelectionState.select(PlayerLauncher.liveEntries(selection.channels), selection.index, 0L)
    SelectionState.sourceId = selection.categoryId
    SelectionState.sourceTitle = selection.categoryName
}

/** The channels outside the hidden categories. */
fun List<Channel>.excludeHidden(hidden: Set<String>): List<Channel> = filterNot { it.group in hidden }

/** The player's queue of these channels. */
fun List<Channel>.buildCategories(): List<WatchEntryHolder> = PlayerLauncher.liveEntries(this)
