package app.media

import java.security.SecureRandom

/**
 * R8 merged these small actions under one class, told apart by [kind]: settings choices (4 auto
 * next, 5 still-watching off, 11-12 live format, 13-15 video buffer, 16-19 DNS mode), the device API's
 * lazy values (20 and 24 HTTP clients, 21 platform text, 22 MAC address, 23 secret) and 25, a
 * tab index state starting at 0.
 */
class PrefsAction(@JvmField val kind: Int) : Action {
    override fun invoke(): Any? = when (kind) {
        4 -> AppSettings.setAutoNext(!AppSettings.autoNext.value)
        5 -> AppSettings.setStillWatchingHours(0)
        11 -> AppSettings.setLiveFormat("ts")
        12 -> AppSettings.setLiveFormat("m3u8")
        13 -> AppSettings.setVideoBuffer("auto")
        14 -> AppSettings.setVideoBuffer("small")
        15 -> AppSettings.setVideoBuffer("large")
        16 -> AppSettings.setDnsMode("auto")
        17 -> AppSettings.setDnsMode("cloudflare")
        18 -> AppSettings.setDnsMode("google")
        19 -> AppSettings.setDnsMode("system")
        20, 24 -> ClientHolder(HttpClientBuilder())
        21 -> "Android ${android.os.Build.VERSION.RELEASE}; ${android.os.Build.MODEL}"
        22 -> stored("device_mac", 6, ":")
        23 -> stored("device_secret", 16, "")
        25 -> MutableIntState(0)
        else -> Unit
    }

    /** A random id of [size] bytes in upper-case hex, made once and kept in the settings. */
    private fun stored(key: String, size: Int, separator: String): String {
        AppSettings.prefs.getString(key, null)?.let { return it }
        val bytes = ByteArray(size).also { SecureRandom().nextBytes(it) }
        val value = bytes.joinToString(separator) { "%02X".format(it) }
        AppSettings.prefs.edit().putString(key, value).apply()
        return value
    }
}
