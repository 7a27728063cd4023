package app.media

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Compose foundation stand-in: the mutex that runs one mutation of a state at a time
// (MutatorMutex), and the mutation that holds it for a while.

/** Runs one block at a time; a block of the same or a higher priority cancels the one running. */
class MutatorMutex {
    private class Mutator(val priority: DispatcherType, val job: Job)

    private val current = AtomicReference<Mutator?>(null)
    private val mutex = Mutex()

    suspend fun <R> mutate(priority: DispatcherType, block: suspend () -> R): R = coroutineScope {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        while (true) {
            val old = current.get()
            if (old != null && old.priority > priority) throw CancellationException("Current mutation had a higher priority")
            if (current.compareAndSet(old, mutator)) {
                old?.job?.cancel()
                break
            }
        }
        mutex.withLock {
            try {
                block()
            } finally {
                current.compareAndSet(mutator, null)
            }
        }
    }
}

/** A mutation that holds its state for timeoutMs, unless a newer one cancels it first. */
class InputMutation(private val timeoutMs: Long, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() = delay(timeoutMs)
}
