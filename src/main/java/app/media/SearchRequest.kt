package app.media

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One page (50 items) of a service category's items of one kind, asked of the content repository. */
class SearchRequest(
    private val categoryId: String,
    private val page: Int,
    private val type: ContentType,
    completion: Continuation<*>?,
) : suspend (ContentRepository) -> List<ContentItem> {
    /** The first page. */
    constructor(categoryId: String, type: ContentType) : this(categoryId, 1, type, null)

    override suspend fun invoke(repository: ContentRepository): List<ContentItem> = repository.loadItems(categoryId, page, type)
}

/** A later page of a category's items, loaded beside the others. */
class PageRequest(
    private val page: Int,
    private val categoryId: String,
    private val type: ContentType,
    private val repository: ContentRepository,
) : suspend (CoroutineScope) -> List<ContentItem> {
    override suspend fun invoke(scope: CoroutineScope): List<ContentItem> =
        repository.runRequest(SearchRequest(categoryId, page, type, null))
}
