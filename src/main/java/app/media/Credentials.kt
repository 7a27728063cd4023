package app.media

/** The list login: server address, its label, user and password. */
data class Credentials(
    @JvmField val dns: String,
    @JvmField val dnsLabel: String,
    @JvmField val username: String,
    @JvmField val password: String,
)
