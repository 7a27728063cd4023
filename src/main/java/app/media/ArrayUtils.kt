package app.media

object ArrayUtils {
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1
}
