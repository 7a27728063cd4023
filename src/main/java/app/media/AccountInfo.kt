package app.media

/** The account as the provider reports it at login; expiresAt is in epoch seconds. */
data class AccountInfo(
    @JvmField val username: String,
    @JvmField val status: String,
    @JvmField val expiresAt: Long?,
    @JvmField val isTrial: Boolean,
    @JvmField val activeConnections: Int?,
    @JvmField val maxConnections: Int?,
    @JvmField val createdAt: Long?,
)
