package app.media

/** A service title's details with its playable sources as episodes. */
data class Detail(
    @JvmField val title: String,
    @JvmField val poster: String?,
    @JvmField val plot: String?,
    @JvmField val extra: String?,
    @JvmField val episodes: List<Episode>,
    @JvmField val cast: String?,
    @JvmField val director: String?,
    @JvmField val rating: String?,
)
