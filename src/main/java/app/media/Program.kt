package app.media

/** A guide entry of a channel; start and stop are epoch seconds with the guide offset applied. */
data class Program(
    @JvmField val title: String,
    @JvmField val desc: String,
    @JvmField val start: Long,
    @JvmField val stop: Long,
    @JvmField val startText: String?,
    @JvmField val hasArchive: Boolean,
)
