package app.media

/**
 * Passes [delayMillis] to the store's loader.
 */
internal class DelayedRefresh(
    private val cache: PageStore,
    private val delayMillis: Long,
) {
    suspend fun run() {
        // The delay is only passed on; this class does not wait itself.
        cache.loader.refreshItem(delayMillis)
    }
}
