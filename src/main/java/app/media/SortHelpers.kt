package app.media

object SortHelpers {
    /** Orders by the first key, ties broken by the next; each key gives a comparable value or null. */
    @JvmStatic
    fun compareBy(vararg keys: (Any?) -> Any?): Comparator<Any?> =
        kotlin.comparisons.compareBy(*keys.map { key -> { item: Any? -> key(item) as Comparable<*>? } }.toTypedArray())
}
