package app.media

import app.media.dE

/**
 * When [attempts] is above 2 and [engine] is still at its start, moves [engine] to
 * `attempts - 2`; any failure of that move is ignored.
 */
class RetryCoroutine(private val attempts: Int, private val engine: dE) {

    suspend fun run() {
        if (attempts > 2 && engine.d.b.k() == 0) {
            runCatching {
                // For example, attempts = 5 moves the engine to 3.
                dE.i(
                    engine,
                    attempts - 2
                )
            }
        }
    }

}
