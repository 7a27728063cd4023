package app.media

/**
 * Passes [delayMillis] to the store's loader.
 */
internal class DelayedRefresh(
    private val cache: StreamRepository,
    private val delayMillis: Long,
) {
    suspend fun run() {
        // The delay is only passed on; this class does not wait itself.
        cache.repository.refreshCategories(delayMillis)
    }
}
