/*
 * Wraps a fetcher as a coroutine body that returns its fetch result.
 */
package app.media

import kotlinx.coroutines.CoroutineScope

class DelayedFetch(
    private val fetcher: Fetcher,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return fetcher.fetch()
    }
}
