/*
 * Launches ChannelRefreshTask(session) as a child of the given scope and, meanwhile, returns
 * ChannelSyncTask(session, clock) computed on Dispatchers.IO. The finally cancels the launched job
 * whether the IO work returns or throws.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ParallelJobRunner(
    private val session: Session,
    private val clock: (Long) -> Any?,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        val snap = scope.launch { ChannelRefreshTask(session) }
        try {
            return withContext(Dispatchers.IO) {
                ChannelSyncTask(session, clock)
            }
        } finally {
            snap.cancel()
        }
    }
}
