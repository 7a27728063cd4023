package app.media

/** An item with its position in the list it came from. */
class IndexedItem(@JvmField val index: Int, @JvmField val value: Any?)
