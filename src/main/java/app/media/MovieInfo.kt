package app.media

/** A movie's details from the provider. */
data class MovieInfo(
    @JvmField val vodId: String,
    @JvmField val name: String,
    @JvmField val cover: String?,
    @JvmField val backdrop: String?,
    @JvmField val plot: String?,
    @JvmField val genre: String?,
    @JvmField val director: String?,
    @JvmField val cast: String?,
    @JvmField val releaseDate: String?,
    @JvmField val duration: String?,
    @JvmField val rating: String?,
    @JvmField val extension: String,
    @JvmField val trailerUrl: String?,
    @JvmField val tmdbId: String?,
    @JvmField val categoryId: String?,
)
