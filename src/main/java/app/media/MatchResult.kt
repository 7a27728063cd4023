package app.media

/** A match of a pattern in a text. */
class MatchResult(private val match: kotlin.text.MatchResult) {
    /** The matched text. */
    fun groupValue(): String = match.value

    companion object {
        /** The first match of [pattern] in [input], or null. */
        @JvmStatic
        fun find(pattern: Regex, input: CharSequence): MatchResult? = pattern.find(input)?.let { MatchResult(it) }
    }
}
