package app.media

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * After a short wait, brings the entry keyed by the first of [names] into view
 * unless it is already fully visible. A missing key and the "hero" key are
 * skipped; an entry not laid out yet is looked up in [tierState]. Any failure
 * while moving to the entry is ignored.
 */
internal class HeroLoader(
    private val names: Array<String?>,
    private val provider: PlayerEngine,
    private val tierState: MutableState<List<String>>,
) {
    suspend fun load() {
        val key = names[0]
        if (key == null || key == "hero") return
        delay(60)
        val segment = provider.layoutSnapshot()
        val active = segment.items.firstOrNull { it.key == key }
        // Fully visible means it starts at or after 0 and ends within viewportEnd; offset 10 and
        // size 50 with viewportEnd 100 is left alone.
        if (active != null && active.offset >= 0 && active.offset + active.size <= segment.viewportEnd) return
        val requestedIndex =
            active?.index ?: tierState.value.indexOf(key).takeIf { it >= 0 } ?: return
        try {
            val popped = provider.layoutState.value.anchor
            val list = provider.list
            // The jump runs under the list's mutex at default priority.
            list.mutex.runExclusive(ScrollPriority.Default) {
                list.jumpTo(requestedIndex, popped)
            }
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }
}
