package app.media

/**
 * An episode: of a provider series (season, number, extension) or of a service title (address,
 * subtitles as name to URL, fallback address).
 */
data class Episode(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val season: Int = 0,
    @JvmField val number: Int = 0,
    @JvmField val extension: String? = null,
    @JvmField val plot: String? = null,
    @JvmField val icon: String? = null,
    @JvmField val duration: Int? = null,
    @JvmField val address: String? = null,
    @JvmField val subtitles: List<Pair<String, String>> = emptyList(),
    @JvmField val durationMs: Long? = null,
    @JvmField val fallbackAddress: String? = null,
)

/** Episodes in their number order. */
object EpisodeOrder : Comparator<Episode> {
    override fun compare(a: Episode, b: Episode): Int = a.number.compareTo(b.number)
}
