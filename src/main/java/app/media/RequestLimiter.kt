/*
 * Runs the limiter task on the worker context while holding the lock, releasing it in finally even
 * on failure or cancellation.
 */
package app.media

import app.media.SI

class RequestLimiter(
    @JvmField val responseBody: ResponseBody,
    @JvmField val requestQueue: ContextHolder,
    @JvmField val lock: IndexedDefaultLoader,
    @JvmField val retryPolicy: MemoryCacheConfig
) {
    suspend fun acquireAndRun(): RequestResult {
        lock.acquire()
        try {
            return SI.j0(TaskContexts.worker, TaskBlock(LimiterTask(this, 1), null)) as RequestResult
        } finally {
            (lock as LoaderLock).release()
        }
    }
}
