package app.media

import kotlinx.coroutines.CoroutineScope

class TimedWait(
    private val waiter: DensityDelegate,
) : suspend (CoroutineScope) -> Unit {
    /** The clickable node a tap gesture fires (RetryLoop, SessionCollector read it). */
    @JvmField
    var node: Any? = null

    /**
     * Suspends until the waiter reports idle, then completes with no value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        waiter.awaitIdle()
    }
}
