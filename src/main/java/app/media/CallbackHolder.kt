package app.media

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** A pointer-input scope waiting for its next event: [callback] is resumed when one comes. */
open class CallbackHolder {
    @JvmField
    var callback: ResultSink? = null

    /**
     * Runs a decompiled suspend block (this scope, continuation) for at most timeout ms; a block
     * still waiting then ends in PointerTimeoutException.
     */
    fun awaitWithTimeout(timeout: Long, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        suspend {
            try {
                withTimeout(timeout) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this@CallbackHolder, it) } }
            } catch (e: TimeoutCancellationException) {
                throw PointerTimeoutException()
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
