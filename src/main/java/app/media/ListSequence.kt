package app.media

/** A list read as a sequence of its items. */
class ListSequence(private val list: List<*>, mode: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = list.iterator()
}
