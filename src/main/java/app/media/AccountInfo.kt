package app.media

/** The account as the provider reports it at login; expiredAt is in epoch seconds. */
data class AccountInfo(
    @JvmField val username: String,
    @JvmField val status: String,
    @JvmField val expiredAt: Long?,
    @JvmField val isTrial: Boolean,
    @JvmField val activeCons: Int?,
    @JvmField val maxConnections: Int?,
    @JvmField val createdAt: Long?,
)
