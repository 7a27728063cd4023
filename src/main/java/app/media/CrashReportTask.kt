package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends the queued crash reports once, then lets the next send start. */
class CrashReportTask(arity: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) { CrashReporter2.sendQueuedReports() }
        } catch (e: Exception) {
        } finally {
            CrashReporter2.sending.set(false)
        }
    }
}
