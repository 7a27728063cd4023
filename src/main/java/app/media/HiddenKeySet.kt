package app.media

/**
 * An observable list for the screens: every change schedules a recomposition of the Compose
 * content, and [snapshot] gives a copy that later changes leave alone.
 */
class HiddenKeySet<T> : AbstractMutableList<T>() {
    private val items = ArrayList<T>()

    class Snapshot<T>(@JvmField val items: List<T>)

    override val size: Int get() = items.size

    override fun get(index: Int): T = items[index]

    override fun add(index: Int, element: T) {
        items.add(index, element)
        changed()
    }

    override fun removeAt(index: Int): T = items.removeAt(index).also { changed() }

    override fun set(index: Int, element: T): T = items.set(index, element).also { changed() }

    fun snapshot(): Snapshot<T> = Snapshot(ArrayList(items))

    private fun changed() {
        ComposeHostView.scheduleRecompose()
    }
}
