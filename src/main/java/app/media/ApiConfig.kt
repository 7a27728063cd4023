package app.media

/** The backend's domains, tried in order. */
object ApiConfig {
    val allDomains: List<String>
        get() = Constants.baseUrls
}
