package app.media

/**
 * Runs one [ContentRepository.loadItems] request with the captured key, mode
 * and callback, returning its result.
 */
internal class SerializedRequest(
    private val key: String,
    private val mode: Int,
    private val callback: ContentType,
) {
    /**
     * The captured arguments never change, so every run issues the same request.
     */
    suspend fun run(repository: ContentRepository) = repository.loadItems(key, mode, callback)
}
