/*
 * Waits 16 ms, then passes System.nanoTime() to the clock callback and returns whatever it
 * produces.
 */
package app.media

import kotlinx.coroutines.delay

class FrameTimeSampler(
    private val clock: (Long) -> Any?,
) {
    suspend fun sample(): Any? {
        delay(16L)
        return clock(System.nanoTime())
    }
}
