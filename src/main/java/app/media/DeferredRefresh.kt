/*
 * Exposes the content source's login as one suspend call that returns its result.
 */
package app.media

class DeferredRefresh(private val repository: ContentSource) {

    suspend fun refresh() = repository.login()
}
