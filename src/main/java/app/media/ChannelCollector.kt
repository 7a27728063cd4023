package app.media

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Carrega os canais das primeiras 30 categorias em paralelo. "awaitAll" preserva a ordem da
// lista de categorias, o achatamento segue ordem categoria → canal, e o resultado é
// deduplicado por canal. Exceções propagam e abortam a coleta inteira.
internal suspend fun collectChannels(categories: List<Category>, repository: StreamRepository, filter: ContentType): List<ContentItem> =
    coroutineScope {
        val cats = categories.take(30)
        val deferred = cats.map { category ->
            async { ChannelLoader(repository, category, filter) }
        }
        // distinctBy keeps the first occurrence, so a channel listed in several categories stays
        // under the earliest category.
        deferred.awaitAll().flatten().distinctBy { it.id }
    }
