package app.media

import app.tela.player.data.WatchEntry

/** One item of the player's queue: what is played, its stream URL and, for live, the URL in the other format. */
data class WatchEntryHolder(
    @JvmField val entry: WatchEntry?,
    @JvmField val url: String,
    @JvmField val fallbackUrl: String?,
) {
    val watchEntry: WatchEntry get() = entry!!

    val isLive: Boolean get() = entry?.type == "live"

    /** The same item with the URL of the given format ("m3u8" or "ts") first. */
    fun withFormat(format: String): WatchEntryHolder {
        val isFormat = { u: String? -> u != null && u.contains(".m3u8") == (format == "m3u8") }
        return if (isFormat(url) || !isFormat(fallbackUrl)) this else copy(url = fallbackUrl!!, fallbackUrl = url)
    }
}
