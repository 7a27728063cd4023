/*
 * Scrolls the live list to a pending channel once the loaded channels contain it, then gives the
 * reporter that channel's focus key. Requests older than 8 seconds are dropped.
 */
package app.media

import androidx.compose.runtime.MutableState

internal suspend fun runChannelSwitch(
    source: AsyncResult,
    reporter: AccountViewModel,
    pendingChannel: MutableState<ObjectPair<String, Long>?>,
    switcher: PlayerEngine
) {
    val pending = pendingChannel.value ?: return
    if (System.currentTimeMillis() - pending.second > 8_000) {
        pendingChannel.value = null
        return
    }
    val class_ = source.state as? AsyncSuccess ?: return
    @Suppress("UNCHECKED_CAST")
    val channels = class_.value as? List<Channel> ?: return
    val fullIdx = channels.indexOfFirst { it.id == pending.first }
    if (fullIdx < 0) return
    // The request is cleared before scrolling, so a scroll failure swallowed by runCatching is not
    // retried. The scroll leaves two rows above the target.
    pendingChannel.value = null
    runCatching { switcher.scrollToItem((fullIdx - 2).coerceAtLeast(0)) }
    val key = "live-ch:${pending.first}"
    reporter.setLoginFocusKey(key)
}
