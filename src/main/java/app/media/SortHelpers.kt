package app.media

object SortHelpers {
    /** Orders by the first key, ties broken by the next. */
    @JvmStatic
    fun compareBy(vararg keys: (Any?) -> Comparable<*>?): Comparator<Any?> = kotlin.comparisons.compareBy(*keys)
}
