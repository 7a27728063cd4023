package app.media

object CollectionUtils2 {
    /** The collection's size, or [default] for an iterable of unknown size. */
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
