package app.media

/** The service's user after login; endTime is the service's "yyyy-MM-dd HH:mm:ss" text. */
data class UserInfo(
    @JvmField val status: Int,
    @JvmField val name: String,
    @JvmField val endTime: String?,
    @JvmField val serviceUrl: String?,
)
