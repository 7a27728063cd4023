package app.media

object DnsResolver {
    /** Points the app's resolver at the chosen provider order and drops answers got under the old one. */
    @JvmStatic
    fun applyDnsMode(mode: String) {
        val dns = fA.z ?: return
        dns.strategy = mode
        dns.cache.clear()
    }
}
