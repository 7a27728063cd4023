/*
 * Focuses the program whose title matches targetTitle; with autoPlay on, scrolls the list when
 * that item is not fully on screen. It returns early if there is no target or no match.
 */
package app.media

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class PositionSeeker(
    private val player: ItemFocusState,
    private val engine: PlayerEngine,
    private val targetTitle: State<String?>,
    private val titles: State<List<Program>>,
    private val autoPlay: State<Boolean>,
) {
    suspend fun run() {
        val title = targetTitle.value ?: return
        val selected = titles.value.indexOfFirst { it.title == title }
        if (selected < 0) return
        player.focusedIndex = selected
        if (!autoPlay.value) return

        delay(50L)
        // An item counts as visible only when its whole extent lies between 0 and viewportEnd,
        // checked after a 50 ms wait.
        val hit = engine.layoutSnapshot().items.any { track ->
            track.index == selected && track.offset >= 0 && track.offset + track.size <= engine.layoutSnapshot().viewportEnd
        }
        if (hit) return

        // Scrolls to three items before the selection, clamped at 0: selected 5 gives 2, selected
        // 1 gives 0.
        val skipped = maxOf(selected - 3, 0)
        runCatching { engine.scrollToItem(skipped) }
    }
}
