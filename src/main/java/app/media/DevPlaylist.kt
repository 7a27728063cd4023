package app.media

/** A playlist registered for the device, with whether its licence lets it play and why not. */
data class DevPlaylist(
    @JvmField val id: String,
    @JvmField val nome: String,
    @JvmField val dns: String,
    @JvmField val user: String,
    @JvmField val pass: String,
    @JvmField val plan: String,
    @JvmField val allowed: Boolean,
    @JvmField val reason: String,
    @JvmField val homeRows: HomeRows?,
)
