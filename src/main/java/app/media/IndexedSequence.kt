package app.media

/** The items of [source], each with its position. */
class IndexedSequence(private val source: Iterable<*>) : Iterable<IndexedItem> {
    override fun iterator(): Iterator<IndexedItem> = source.withIndex().map { IndexedItem(it.index, it.value) }.iterator()
}
