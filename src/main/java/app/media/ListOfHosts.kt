package app.media

/** Hosts typed at login that are taken as list servers rather than as access codes: the configured server's. */
object ListOfHosts {
    @JvmStatic
    val hosts: Set<String>
        get() = setOf(Constants.server.substringAfter("://").substringBefore('/').substringBefore(':').lowercase())
}
