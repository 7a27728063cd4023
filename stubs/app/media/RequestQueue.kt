package app.media

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.CancellationException

/** Compose foundation stand-in: the bring-into-view requests waiting on an animation; flush resumes them, close cancels them. */
class RequestQueue {
    private val waiting = mutableListOf<CancellableContinuation<Unit>>()

    fun add(request: CancellableContinuation<Unit>) {
        waiting += request
    }

    fun flush() {
        val all = waiting.toList()
        waiting.clear()
        all.forEach { it.resume(Unit) }
    }

    fun close(cause: CancellationException?) {
        val all = waiting.toList()
        waiting.clear()
        all.forEach { it.cancel(cause) }
    }
}
