package app.media

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A coroutine block (scope, continuation) that sends the queued crash reports once, then lets the next send start. */
class CrashReportTask(arity: Int, completion: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        try {
            withContext(Dispatchers.IO) { CrashReporter2.sendQueuedReports() }
        } catch (e: Exception) {
        } finally {
            CrashReporter2.sending.set(false)
        }
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
