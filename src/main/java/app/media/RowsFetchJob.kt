package app.media

/**
 * Busca os itens de uma linha (rowKey); qualquer falha vira lista vazia.
 */
class RowsFetchJob(
    private val source: StreamRepository,
    private val rowKey: String,
    private val limit: Int,
    private val filter: ContentType,
) {
    /**
     * Any Throwable, including cancellation, ends in an empty list.
     */
    suspend fun run(): kotlin.collections.List<ContentItem> {
        return try {
            source.requestWithRetry(SearchRequest(rowKey, limit, filter, null)) as kotlin.collections.List<ContentItem>
        } catch (e: Throwable) {
            emptyList()
        }
    }
}
