/*
 * Holds a DataBlock inside a suspending task that never finishes normally: it parks on
 * AppUtils.awaitForever, and on any way out after that it releases the block and rethrows. label
 * drives the two steps, so invoke must start the task before any resume.
 */
package app.media

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CancelableTask(
    download: DataBlock,
    continuation: Continuation?
) : ContinuationBase(2, continuation), BinaryOperation {
    @JvmField
    var label: Int = 0

    @JvmField
    val download: DataBlock = download

    override fun invoke(value: Any?, continuation: Any?): Any? {
        // The argument is cast but not stored, because the copy keeps only download, and the
        // caller always gets COROUTINE_SUSPENDED.
        val cancelableTask = create(value as JobTrackingHandler, continuation as Continuation?) as CancelableTask
        cancelableTask.invokeSuspend(kotlin.Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    override fun create(value: Any?, continuation: Continuation?): Continuation {
        return CancelableTask(download, continuation)
    }

    override fun invokeSuspend(obj: kotlin.Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current = label
        if (current == 0) {
            obj.getOrThrow()
            try {
                label = 1
                AppUtils.awaitForever(this)
                return suspended
            } catch (th: Throwable) {
                download.release()
                throw th
            }
        }
        if (current != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            obj.getOrThrow()
            // This throw lands in the catch below, so a normal resume also releases download
            // before the exception escapes.
            throw UnmatchedBranchException(0)
        } catch (th: Throwable) {
            download.release()
            throw th
        }
    }
}
