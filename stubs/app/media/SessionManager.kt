package app.media

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.coroutineContext

// Compose runtime stand-in: the recomposer of a window, its runner bookkeeping and the snapshot
// apply observers. The compositions are the live host views (ComposeHostView), which compose
// their content again on the main looper when invalidated.

/** A window's recomposer: one runner job at a time, until onDestroy shuts it down. */
class SessionManager {
    @JvmField
    val stateLock = Any()

    @JvmField
    var runnerJob: Job? = null

    @JvmField
    val runnerInfo = RunnerInfo(this)

    /** Cancelled when the session is shut down; a shut-down session takes no runner. */
    @JvmField
    val effectJob = Job()

    /** Whether frames are held (the owner is stopped). */
    private var paused = false

    /** What updateState last derived. */
    var state = State.INACTIVE
        private set

    enum class State { SHUT_DOWN, INACTIVE, PAUSED, IDLE }

    /** The compositions this session recomposes. */
    fun knownTasks(): List<ComposeHostView> = ArrayList(ComposeHostView.live)

    fun updateState() {
        state = when {
            !effectJob.isActive -> State.SHUT_DOWN
            runnerJob == null -> State.INACTIVE
            paused -> State.PAUSED
            else -> State.IDLE
        }
    }

    fun onStart() = synchronized(stateLock) {
        paused = false
        updateState()
    }

    fun onStop() = synchronized(stateLock) {
        paused = true
        updateState()
    }

    fun onDestroy() = synchronized(stateLock) {
        effectJob.cancel()
        runnerJob?.cancel()
        updateState()
    }

    companion object {
        /** The sessions whose runners are running, as an ordered set. */
        @JvmField
        val runningSet = MutableStateFlow<Any>(OrderedSet(ChainEnd.MARKER, ChainEnd.MARKER, emptyMap()))

        @JvmStatic
        fun attachRunner(manager: SessionManager, job: Job) = synchronized(manager.stateLock) {
            check(manager.effectJob.isActive) { "Recomposer shut down" }
            check(manager.runnerJob == null) { "Recomposer already running" }
            manager.runnerJob = job
            manager.updateState()
        }
    }
}

/** A running session as the running set holds it. */
class RunnerInfo(@JvmField val manager: SessionManager) {
    companion object {
        /** Takes the info out of the running set, retrying while another thread changes it. */
        fun unregister(info: RunnerInfo) {
            while (true) {
                val old = SessionManager.runningSet.value
                val new = (old as OrderedSet).remove(info)
                if (old === new || SessionManager.runningSet.compareAndSet(old, new)) break
            }
        }
    }
}

/** The snapshot apply observers: each is told of the states a write changed. */
object ApplyObservers {
    private val observers = CopyOnWriteArrayList<(Set<Any>, Any?) -> Unit>()

    @JvmStatic
    fun register(observer: (Set<Any>, Any?) -> Unit): DisposableHandle {
        observers.add(observer)
        return DisposableHandle { observers.remove(observer) }
    }

    @JvmStatic
    fun applied(state: Any) {
        for (observer in observers) observer(setOf(state), null)
    }
}

/** A session's apply observer (kind 8): changed states invalidate the session's compositions. */
class ManagerCallback(private val manager: SessionManager, private val kind: Int) : (Set<Any>, Any?) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Any?) {
        val tasks = synchronized(manager.stateLock) { manager.knownTasks() }
        for (task in tasks) task.invalidateAll()
    }
}

/**
 * Runs a window's session while its lifecycle lasts (launched on create): the runner job is
 * attached until onDestroy shuts the session down, then the observer leaves the lifecycle. The
 * view's animation-scale job, if the holder has one, ends with it.
 */
class AttachSessionTask(
    private val holder: ValueHolder,
    private val session: SessionManager,
    private val source: LifecycleOwner,
    private val observer: LifecycleObserver,
    view: View,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val job = coroutineContext.job
        try {
            SessionManager.attachRunner(session, job)
            session.effectJob.join()
        } finally {
            (holder.value as Job?)?.cancel()
            synchronized(session.stateLock) {
                if (session.runnerJob === job) session.runnerJob = null
                session.updateState()
            }
            source.getLifecycle().removeObserver(observer)
        }
    }
}
