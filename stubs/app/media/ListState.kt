package app.media

import androidx.compose.runtime.State
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Compose runtime stand-in: a lazy list's scroll state (rememberLazyListState). Nothing is
 * measured here, so its layout holds no items; a scroll keeps the first index and offset as data.
 */
open class ListState(@JvmField var firstVisibleItemIndex: Int = 0, @JvmField var firstVisibleItemScrollOffset: Int = 0) {
    /** One laid-out item: its key and index, where it starts and its size along the list. */
    class ItemInfo(val key: Any?, val index: Int, val offset: Int, val size: Int)

    /** The items laid out and where the viewport ends. */
    class LayoutInfo(val items: List<ItemInfo>, val viewportEnd: Int) {
        val visibleItems: List<ItemInfo> get() = items
    }

    /** The scroll position: anchor is the first visible item's offset. */
    class Position(val anchor: Int)

    fun layoutSnapshot(): LayoutInfo = LayoutInfo(emptyList(), 0)

    val layoutInfo: LayoutInfo get() = layoutSnapshot()

    val layoutState: State<Position> get() = State { Position(firstVisibleItemScrollOffset) }

    /** The scrolling part of the state: its mutex runs one scroll at a time. */
    val list: ListState get() = this

    @JvmField val mutex = ScrollMutex()

    fun jumpTo(index: Int, scrollOffset: Int) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) = jumpTo(index, scrollOffset)
}

/** One scroll block at a time; the priority is kept as data. */
class ScrollMutex {
    private val lock = Mutex()

    suspend fun <R> runExclusive(priority: DispatcherType, block: suspend () -> R): R = lock.withLock { block() }
}

/** The lazy list state under the name the guide and hero code give it. */
typealias PlayerEngine = ListState

/** The lazy list state under the name the page code gives it. */
typealias PageRetainer = ListState

/** The scroll priority under the name the hero code gives it. */
typealias ScrollPriority = DispatcherType

/** A lazy grid's state under its shortened name: o holds its pinned items; i scrolls it to an index. */
class iD : ListState() {
    @JvmField val o = ArrayList<Any?>()

    companion object {
        suspend fun i(state: iD, index: Int) = state.scrollToItem(index)
    }
}
