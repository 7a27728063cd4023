package app.media

/** Joins a message around a number. */
object TextUtil {
    @JvmStatic
    fun concat(before: String, value: Long, after: String) = before + value + after
}
