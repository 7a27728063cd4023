package app.media

/** The list login: server address, its label, user and password. */
data class Credentials(
    @JvmField val dns: String,
    @JvmField val dnsLabel: String,
    @JvmField val username: String,
    @JvmField val password: String,
) {
    /** The key the account's stored lists (history, My List, hidden) go under. */
    fun storageKey(): String = "$username@$dns"

    companion object {
        /** The same login on another server. */
        @JvmStatic
        fun withDns(c: Credentials, dns: String, label: String): Credentials = c.copy(dns = dns, dnsLabel = label)
    }
}
