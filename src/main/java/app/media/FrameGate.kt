package app.media

import kotlinx.coroutines.sync.Mutex

/**
 * A lock whose waiters suspend: the real coroutine Mutex under the name the app's code gives it;
 * its latch holds frames until the owner starts.
 */
class FrameGate : Mutex by Mutex() {
    @JvmField
    val latch = Latch()
}
