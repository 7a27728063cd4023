package app.media

/** A live channel of the list provider. */
data class Channel(
    @JvmField val id: String,
    @JvmField val number: Int,
    @JvmField val name: String,
    @JvmField val logo: String?,
    @JvmField val group: String?,
    @JvmField val archive: Boolean,
    @JvmField val archiveDays: Int,
    @JvmField val epgId: String? = null,
    /** Other qualities of the same channel; empty when it has none. */
    @JvmField val variants: List<Channel> = emptyList(),
)
