package app.media

import kotlin.concurrent.withLock

/**
 * The watchdog thread: takes due nodes off the timeout queue, tells each that it timed out, and
 * ends when the queue stays empty.
 */
class Z5(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            var due: c6? = null
            val idle = c6.lock.withLock {
                val node = AccountSession.awaitTimeout()
                if (node === c6.l) {
                    c6.l = null
                    true
                } else {
                    due = node
                    false
                }
            }
            if (idle) return
            // The due node is told outside the lock, so its own work can't block the queue.
            due?.timedOut()
        }
    }
}
