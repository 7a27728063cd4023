package app.media

import java.util.Locale
import java.util.regex.Pattern

/** How the quality of a channel variant is read from its name, and how variants of one channel are grouped. */
object VariantPatterns {
    /** Quality and codec tags, which variants of one channel differ by. */
    @JvmField
    val groupPattern = Pattern.compile("\\b(4K|UHD|FHD|FULL ?HD|HD|SD|2160P?|1080P?|720P?|480P?|H\\.?265|HEVC)\\b", Pattern.CASE_INSENSITIVE).toRegex()

    @JvmField
    val qualityRegex = Pattern.compile("\\b(4K|UHD|FHD|FULL ?HD|HD|SD|2160P?|1080P?|720P?|480P?)\\b", Pattern.CASE_INSENSITIVE).toRegex()

    @JvmField
    val resolutionMap = ResolutionMap

    @JvmField
    val hdMatcher = Regex(".*\\bHD\\b.*", RegexOption.IGNORE_CASE)

    @JvmField
    val sdMatcher = Regex(".*\\bSD\\b.*", RegexOption.IGNORE_CASE)

    @JvmField
    val h265Matcher = Regex(".*\\b(H\\.?265|HEVC)\\b.*", RegexOption.IGNORE_CASE)

    /** The name without quality and codec tags or punctuation, lower case: the same for every variant of a channel. */
    @JvmStatic
    fun normalizeName(name: String): String =
        groupPattern.replace(name, " ").lowercase(Locale.ROOT).replace(Regex("[^\\p{L}\\p{N}]+"), " ").trim()

    /** Quality tags to the label shown for them. */
    object ResolutionMap {
        private val labels = mapOf(
            "4K" to "4K", "UHD" to "4K", "2160" to "4K", "2160P" to "4K",
            "FHD" to "FULLHD", "FULLHD" to "FULLHD", "FULL HD" to "FULLHD", "1080" to "FULLHD", "1080P" to "FULLHD",
            "HD" to "HD", "720" to "HD", "720P" to "HD", "SD" to "SD", "480" to "SD", "480P" to "SD",
        )

        fun lookup(tag: String, default: String): String? = labels[tag] ?: default.ifEmpty { null }
    }
}
