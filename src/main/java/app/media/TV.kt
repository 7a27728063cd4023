package app.media

/** A regular expression: Kotlin's, with its options given as [UV]. */
class TV @JvmOverloads constructor(pattern: String, options: Set<UV> = emptySet()) {
    @JvmField
    val regex = Regex(pattern, options.mapTo(HashSet()) { it.option })

    /** True when the whole of [input] matches. */
    fun c(input: CharSequence): Boolean = regex.matches(input)

    /** Replaces every match; "$1" in [replacement] stands for group 1. */
    fun d(input: CharSequence, replacement: String): String = regex.replace(input, replacement)
}

enum class UV(val option: RegexOption) {
    IGNORE_CASE(RegexOption.IGNORE_CASE)
}
