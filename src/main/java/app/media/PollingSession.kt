package app.media

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The outcome of one poll: still waiting, finished, or failed. */
enum class PollStatus { OK, DONE, ERROR }

/**
 * A polling session: when it started by [clock], the one check it repeats ([poll]), whether it
 * is still active, completed or expired, and what to do once it completes.
 */
class PollingSession(
    @JvmField val clock: () -> Long,
    @JvmField val poll: suspend () -> PollStatus,
    private val completion: () -> Unit,
) {
    @JvmField val startedAt: Long = clock()
    @JvmField var active = true
    @JvmField var completed = false
    @JvmField var expired = false
    /** Set once the session ran out of time, for whoever watches it from another thread. */
    @JvmField val expiredState = AtomicBoolean(false)

    fun onCompleted() = completion()

    companion object {
        /** One poll, run off the main thread. */
        suspend fun runAttempt(request: PollRequest): PollStatus = withContext(Dispatchers.IO) { request() }
    }
}

/** Kind 6: one poll of [session]. */
class PollRequest(private val session: PollingSession, completion: Continuation<*>?, private val kind: Int) :
    suspend () -> PollStatus {
    override suspend fun invoke(): PollStatus = session.poll()
}
