/*
 * Runs a session plan as the manager's runner: it attaches the current job, registers an observer
 * callback, records the runner info in a shared ordered set, invalidates the known tasks, then
 * runs the plan. The finally block undoes the attachment and the registration however the plan
 * ends.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

private suspend fun SessionStarter2(scope: CoroutineScope, manager: SessionManager, work: SessionPlan, options: SessionOptions) {
        val job = scope.coroutineContext.job
        SessionManager.attachRunner(manager, job)
        val registration = ApplyObservers.register(ManagerCallback(manager, 8))
        val info = manager.runnerInfo
        // Appends the runner info to the shared linked set unless it is already there
        while (true) {
            // The new set is built from this snapshot and published by compareAndSet, retrying if
            // another thread changed it first.
            val state = SessionManager.runningSet.value
            var addedTask = state as OrderedSet
            val links = addedTask.links
            if (!links.containsKey(info)) {
                val end = ChainEnd.MARKER
                addedTask = if (addedTask.isEmpty()) {
                    // In an empty set, info becomes both first and last, with both links pointing
                    // at the end marker.
                    OrderedSet(info, info, links.withEntry(info, Links(end, end)))
                } else {
                    val last = addedTask.last
                    val lastPair = links.get(last)!!
                    OrderedSet(
                        addedTask.first,
                        info,
                        links.withEntry(last, Links(lastPair.previous, info))
                            .withEntry(info, Links(last, end))
                    )
                }
            }
            // When info was already present, addedTask is still state, so the loop exits without
            // writing.
            if (state === addedTask || SessionManager.runningSet.compareAndSet(state, addedTask)) break
        }
        try {
            // Only the task list is read under the lock; invalidation runs outside it.
            val tasks = synchronized(manager.stateLock) {
                manager.knownTasks()
            }
            for (i in 0 until tasks.size) {
                tasks[i].invalidateAll()
            }
            // coroutineScope waits for every child the plan launches before finally runs.
            coroutineScope {
                work.run(this, options)
            }
        }
        finally {
            registration.dispose()
            synchronized(manager.stateLock) {
                // runnerJob is cleared only if no other job has replaced this one.
                if (manager.runnerJob === job) manager.runnerJob = null
                manager.updateState()
            }
            RunnerInfo.unregister(manager.runnerInfo)
        }
    }
