package app.media

/** A movie of the list provider. */
data class Session2(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val cover: String?,
    @JvmField val rating: String?,
    @JvmField val extension: String,
    @JvmField val group: String?,
    @JvmField val added: Long,
)
