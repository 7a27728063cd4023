package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [tick] every [INTERVAL_MS] in [scope] while started. After [MAX_FAILURES] ticks in a row
 * that answer [LoginResult.ERROR] it pauses and tells [onPausedChanged]; [nudge] resumes it at once.
 */
class PollController(
    private val scope: CoroutineScope,
    private val onPausedChanged: (Boolean) -> Unit,
    private val tick: suspend () -> LoginResult,
) {
    private var job: Job? = null
    private var failures = 0

    var paused = false
        set(value) {
            if (field != value) {
                field = value
                onPausedChanged(value)
            }
        }

    /** (Re)starts the loop unless paused; [dimEst] (nothing known yet) ticks at once. */
    fun toggle(dimEst: Boolean) {
        job?.cancel()
        if (paused) return
        job = scope.launch {
            if (!dimEst) delay(INTERVAL_MS)
            while (true) {
                if (tick() == LoginResult.ERROR) {
                    if (++failures >= MAX_FAILURES) {
                        paused = true
                        return@launch
                    }
                } else {
                    failures = 0
                }
                delay(INTERVAL_MS)
            }
        }
    }

    fun nudge() {
        failures = 0
        paused = false
        toggle(dimEst = true)
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    companion object {
        const val INTERVAL_MS = 15_000L
        const val MAX_FAILURES = 3
    }
}
