package app.media

import kotlinx.coroutines.CoroutineScope

class TimedWait(
    private val waiter: DensityDelegate,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the waiter reports idle, then completes with no value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        waiter.awaitIdle()
    }
}
