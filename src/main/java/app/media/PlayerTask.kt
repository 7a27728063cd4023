/*
 * Runs one PlaybackRequest with the player marked busy, doing the PlayerWorker work through
 * helper.scrollSuspend on the Default dispatcher. On success it flushes completion. In every case
 * it clears isBusy and isPending and closes completion, passing the cause only on cancellation and
 * null for any other failure.
 */
package app.media

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal suspend fun CoroutineScope.runPlayerTask(
    player: ScrollSource,
    session: SessionState,
    request: PlaybackRequest
) {
    val workerJob = coroutineContext.job
    var cancellation: CancellationException? = null
    try {
        player.isBusy = true
        player.helper.scrollSuspend(DispatcherType.Default) {
            PlayerWorker(workerJob, session, player, request)
        }
        player.completion.flush()
    } catch (cancelled: CancellationException) {
        cancellation = cancelled
        throw cancelled
    } finally {
        player.isBusy = false
        player.completion.close(cancellation)
        player.isPending = false
    }
}
