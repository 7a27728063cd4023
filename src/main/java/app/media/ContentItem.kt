package app.media

/** An item of a service category. */
data class ContentItem(
    @JvmField val type: ContentType,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val poster: String?,
    @JvmField val backdrop: String?,
    @JvmField val category: String,
    @JvmField val rating: String?,
    @JvmField val plot: String?,
    @JvmField val epgId: String,
)
