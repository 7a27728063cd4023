package app.media

/**
 * Compose runtime stand-in: a lazy list's scroll state (rememberLazyListState). Nothing is
 * measured here, so its layout holds no items; a scroll keeps the first index and offset as data.
 */
class ListState(@JvmField var firstVisibleItemIndex: Int = 0, @JvmField var firstVisibleItemScrollOffset: Int = 0) {
    /** One laid-out item: its key and index, where it starts and its size along the list. */
    class ItemInfo(val key: Any?, val index: Int, val offset: Int, val size: Int)

    /** The items laid out and where the viewport ends. */
    class LayoutInfo(val items: List<ItemInfo>, val viewportEnd: Int)

    fun layoutSnapshot(): LayoutInfo = LayoutInfo(emptyList(), 0)

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }
}

/** The lazy list state under the name the guide and hero code give it. */
typealias PlayerEngine = ListState
