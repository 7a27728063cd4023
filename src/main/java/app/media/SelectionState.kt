package app.media

/** The play queue handed from the screens to the player: its items, where to start and where it came from. */
object SelectionState {
    @JvmField var items: List<*> = emptyList<Any?>()
    @JvmField var index: Int = 0
    @JvmField var startPositionMs: Long = 0L
    @JvmField var sourceId: String? = null
    @JvmField var sourceTitle: String? = null
    @JvmField var categoryId: String? = null
    @JvmField var categoryName: String? = null

    @JvmStatic
    fun select(items: List<*>, index: Int, startPositionMs: Long) {
        this.items = items
        this.index = index
        this.startPositionMs = startPositionMs
    }
}
