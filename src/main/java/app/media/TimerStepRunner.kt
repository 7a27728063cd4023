/*
 * Suspends until the given job completes, however it ends.
 */
package app.media

import kotlinx.coroutines.Job as Completer

private suspend fun TimerStepRunner(timer: Completer) {
        timer.join()
    }
