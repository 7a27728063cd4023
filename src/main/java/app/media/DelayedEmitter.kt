/*
 * Waits delayMillis across two delays, then hands the callback a timeout failure.
 */
package app.media

import kotlinx.coroutines.delay

private suspend fun DelayedEmitter(delayMillis: Long, owner: CallbackHolder) {
    delay(delayMillis - 1L)
    delay(1L)
    owner.callback?.deliver(Result.failure(TimeoutCancellation(delayMillis)))
}
