package app.media

import kotlinx.coroutines.CoroutineScope

class TimedWait(
    private val waiter: DensityDelegate,
) : suspend (CoroutineScope) -> Unit {
    /** The clickable node a completed tap clicks, for the tap handlers that hold this. */
    @JvmField
    var node: ClickTarget? = null

    /**
     * Suspends until the waiter reports idle, then completes with no value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        waiter.awaitIdle()
    }
}
