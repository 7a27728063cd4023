package app.media

import kotlin.concurrent.withLock

/** The watchdog thread: takes due nodes off the timeout queue and ends when the queue stays empty. */
class Z5(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            val idle = c6.lock.withLock {
                val node = AccountSession.awaitTimeout()
                if (node === c6.l) {
                    c6.l = null
                    true
                } else {
                    false
                }
            }
            if (idle) return
        }
    }
}
