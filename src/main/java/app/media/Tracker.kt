package app.media

/** A series of the list provider. */
data class Tracker(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val cover: String?,
    @JvmField val plot: String?,
    @JvmField val genre: String?,
    @JvmField val releaseDate: String?,
    @JvmField val rating: String?,
    @JvmField val backdrop: String?,
    @JvmField val group: String?,
    @JvmField val added: Long,
)
