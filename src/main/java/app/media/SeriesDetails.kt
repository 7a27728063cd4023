package app.media

/** A series' details from the provider, with its episodes by season in the order received. */
data class SeriesDetails(
    @JvmField val name: String,
    @JvmField val cover: String?,
    @JvmField val backdrop: String?,
    @JvmField val plot: String?,
    @JvmField val genre: String?,
    @JvmField val releaseDate: String?,
    @JvmField val rating: String?,
    @JvmField val cast: String?,
    @JvmField val seasons: List<Int>,
    @JvmField val episodes: Map<Int, List<Episode>>,
    @JvmField val trailerUrl: String?,
    @JvmField val tmdbId: String?,
    @JvmField val categoryId: String?,
)
