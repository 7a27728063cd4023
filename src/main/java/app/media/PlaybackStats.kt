package app.media

/** The record of one playback for the analytics queue (RequestLogQueue): how it started, its stalls and its result. */
class PlaybackStats(
    @JvmField val kind: String,
    @JvmField val host: String,
    @JvmField val category: String,
    @JvmField val title: String,
    @JvmField val format: String,
) {
    @JvmField val createdAt = System.currentTimeMillis()
    @JvmField var active = true
    @JvmField var finished = false
    @JvmField var reported = false
    @JvmField var ok = false
    @JvmField var code = ""
    @JvmField var elapsedMs = 0L
    @JvmField var startTime = 0L
    @JvmField var stalls = 0
}
