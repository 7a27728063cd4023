package app.media

import kotlinx.coroutines.CoroutineScope

/** One poll of the stats report: waits out the cooldown, then reports. */
class RefreshTask(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlayerAnalytics.waitForCooldown()
        PlayerAnalytics.reportStats()
    }
}
