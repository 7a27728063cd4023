package app.media

/**
 * Sort keys of channel variants. Key 0, when the device decodes HEVC in hardware, puts H265
 * variants first; key 1 puts the best quality first, or the lightest when [flag] asks for it.
 * With [flag] off, key 0 leaves the order alone.
 */
class VariantPredicate(private val flag: Boolean, private val key: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? {
        val name = ((item as IndexedItem).value as Channel).name
        return when (key) {
            0 -> if (flag && VariantPatterns.h265Matcher.matches(name)) 0 else 1
            else -> {
                val rank = when (VariantRegistry.getQualityLabel(item.value as Channel).substringBefore(' ')) {
                    "4K" -> 4
                    "FHD" -> 3
                    "HD" -> 2
                    "SD" -> 1
                    else -> 0
                }
                if (flag) rank else -rank
            }
        }
    }
}
