package app.media

import kotlin.coroutines.cancellation.CancellationException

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
     * Any Throwable other than cancellation ends in an empty list; cancellation is rethrown.
     */
    suspend fun run(): kotlin.collections.List<ContentItem> {
        return try {
            source.requestWithRetry(SearchRequest(rowKey, limit, filter, null)) as kotlin.collections.List<ContentItem>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
    }
}
