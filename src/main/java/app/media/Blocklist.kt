package app.media

/** Adult category names, which stay locked behind the parental PIN. */
object Blocklist {
    private val adult = Regex("adult|xxx|\\+ ?18\\b|\\b18 ?\\+|porn|er[oó]tic|sexy", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun matches(name: String?): Boolean = name != null && adult.containsMatchIn(name)
}
