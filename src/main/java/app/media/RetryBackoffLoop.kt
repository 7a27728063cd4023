/*
 * Polls a PollingSession until it reports DONE or 30 minutes pass on its clock, then marks it
 * completed or expired. Each result sets the next wait: OK clears the backoff and ERROR grows it.
 * With no backoff the wait is 5 s for the first two minutes and 30 s after that.
 */
package app.media

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

public class RetryBackoffLoop(public val force: Boolean, public val monitor: PollingSession) {
    private fun elapsed(): Long = monitor.clock.invoke() - monitor.startedAt

    private fun finish() {
        // The guard means expiredState is set only once, even if finish runs on an already expired
        // session.
        if (!monitor.expired) {
            monitor.expired = true
            monitor.expiredState.set(true)
        }
    }

    // Polls until the session is done or 30 minutes have passed, doubling the wait after errors.
    public suspend fun run() {
        var backoff: Long = 0L
        // When force is false, the first pass only waits and does not poll.
        var pollNow: Boolean = force
        while (elapsed() < 1800000L) {
            if (pollNow) {
                val status: PollStatus = try {
                    PollingSession.runAttempt(PollRequest(monitor, null, 6))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    PollStatus.ERROR
                }
                when (status) {
                    PollStatus.DONE -> {
                        monitor.completed = true
                        monitor.active = false
                        monitor.onCompleted()
                        return
                    }
                    PollStatus.ERROR -> {
                        val base = if (elapsed() < 120000L) 5000L else 30000L
                        // Worked example for errors inside the first two minutes: max(0, 5000) * 2
                        // = 10000 ms, then 20000, then 40000, then the 60000 cap.
                        backoff = Math.min(Math.max(backoff, base) * 2, 60000L)
                    }
                    PollStatus.OK -> {
                        backoff = 0L
                    }
                }
            }
            val elapsedNow = elapsed()
            val wait: Long
            if (backoff > 0L) {
                wait = backoff
            } else if (elapsedNow < 120000L) {
                wait = 5000L
            } else {
                wait = 30000L
            }
            var remaining = 1800000L - elapsedNow
            if (remaining < 0L) {
                remaining = 0L
            }
            // Clamping to the remaining time keeps the last sleep from running past the limit, so
            // the loop ends at 30 minutes.
            delay(Math.min(wait, remaining))
            pollNow = true
        }
        finish()
    }
}
