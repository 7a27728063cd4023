/*
 * Wraps another suspending operation. Each run first records its QualifierMarker in the shared
 * TimeoutCancellation, then hands that object's target to the wrapped operation. create copies
 * size and the wrapped operation into a new instance that holds the argument in input, and invoke
 * runs that instance at once.
 */
package app.media

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ForwardingCollector(
    size: TimeoutCancellation,
    ns: BinaryOperation,
    continuation: Continuation?
) : ContinuationBase(2, continuation), BinaryOperation {
    @JvmField
    var label: Int = 0

    @JvmField
    var input: Any? = null

    @JvmField
    val size: TimeoutCancellation = size

    /**
     * The constructor requires ns to be a ContinuationBase; any other BinaryOperation fails this
     * cast when the object is built.
     */
    @JvmField
    val remove: ContinuationBase = ns as ContinuationBase

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as QualifierMarker, continuation as Continuation?) as ForwardingCollector).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun create(value: Any?, continuation: Continuation?): Continuation {
        val forwardingCollector = ForwardingCollector(size, remove as BinaryOperation, continuation)
        forwardingCollector.input = value
        return forwardingCollector
    }

    override fun invokeSuspend(obj: kotlin.Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            obj.getOrThrow()
        } else {
            obj.getOrThrow()
            val qualifierMarker = input as QualifierMarker
            val timeoutCancellation = size
            // size.current is written before the wrapped call starts, and every copy writes into
            // the same TimeoutCancellation, because create passes size along.
            timeoutCancellation.current = qualifierMarker
            label = 1
            // The result is COROUTINE_SUSPENDED while the wrapped call is pending, and Unit
            // otherwise.
            if ((remove as BinaryOperation).invoke(timeoutCancellation.target, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
