package app.media

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/** A node of the timeout queue that [AccountSession.scheduleTimeout] keeps in deadline order. */
open class c6 : okio.Timeout() {
    /** Next node. */
    @JvmField var f: c6? = null

    /** When it times out, in System.nanoTime terms. */
    @JvmField var g: Long = 0L

    /** 2 once taken off the queue. */
    @JvmField var e: Int = 0

    fun c(): Long = deadlineNanoTime()

    /** Called by the watchdog once the node is due; a node ends its stalled operation here. */
    open fun timedOut() {}

    companion object {
        /** Head of the queue; null until the first node is scheduled. */
        @JvmField var l: c6? = null

        @JvmField val lock = ReentrantLock()

        @JvmField val i: Condition = lock.newCondition()

        /** How long an empty queue waits before the watchdog ends. */
        @JvmField val j: Long = 60_000L

        @JvmField val k: Long = TimeUnit.MILLISECONDS.toNanos(j)
    }
}
