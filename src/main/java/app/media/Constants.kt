package app.media

/**
 * The app's server addresses. Every host comes from the one setting, the system property
 * "app.server"; without it the backend host that the code names is used.
 */
object Constants {
    private const val DEFAULT_SERVER = "https://api.streamhub.example"

    /** Base URL of the backend, read on each use so a later setting takes effect. */
    @JvmStatic
    val server: String
        get() = (System.getProperty("app.server")?.takeIf { it.isNotBlank() } ?: DEFAULT_SERVER).trimEnd('/')

    /** Bases of the device API, tried in order. */
    @JvmStatic
    val baseUrls: List<String>
        get() = listOf(server)

    /** Bases of the licence API, tried in order. */
    @JvmStatic
    val apiBases: List<String>
        get() = listOf(server)

    /** Short portal address shown when the backend sends none. */
    @JvmStatic
    val defaultPortalShort: String
        get() = server.substringAfter("://") + "/portal"

    /** Hosts whose trailers are not opened. */
    @JvmField
    val BLOCKED_HOSTS: Set<String> = emptySet()

    /** Full URLs of [path] on each base, in order. */
    @JvmStatic
    fun endpoints(path: String): List<String> = candidates(path)

    @JvmStatic
    fun candidates(path: String): ArrayList<String> = baseUrls.mapTo(ArrayList()) { it + path }
}
