package app.media

/** The backend's remote config: allowed list servers, notice, signatures, feature flags and home rows. */
data class ConfigData(
    @JvmField val allowedSources: List<ResolvedHost>,
    @JvmField val notice: String,
    @JvmField val minVersionCode: Int,
    @JvmField val signatures: List<String>,
    @JvmField val requireAmazon: Boolean,
    @JvmField val tmdbEnabled: Boolean,
    @JvmField val opensubsEnabled: Boolean,
    @JvmField val allowAnyHost: Boolean,
    @JvmField val homeRows: HomeRows?,
)

typealias ConfigResult = ConfigData
