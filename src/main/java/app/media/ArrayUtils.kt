package app.media

object ArrayUtils {
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** A fixed-size list over the array. */
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()

    /** Thrown when an index counted past Int.MAX_VALUE. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
