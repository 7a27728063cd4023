/*
 * Runs a one-step suspending task that collects the ChannelKey it was created with into a fresh
 * SimpleOwner over region. create copies the block and stores the argument in input, invoke starts
 * that copy at once, and label records whether collectInto has already been issued.
 */
package app.media

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectingBlock(
    region: RegionSource,
    continuation: Continuation?
) : ContinuationBase(2, continuation), BinaryOperation {
    @JvmField
    var label: Int = 0

    @JvmField
    var input: Any? = null

    @JvmField
    val region: RegionSource = region

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as ChannelKey, continuation as Continuation?) as CollectingBlock).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun create(value: Any?, continuation: Continuation?): Continuation {
        val collectingBlock = CollectingBlock(region, continuation)
        collectingBlock.input = value
        return collectingBlock
    }

    override fun invokeSuspend(obj: kotlin.Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // After a resume, a failed result from collectInto is rethrown here; otherwise the
            // task ends with Unit.
            obj.getOrThrow()
        } else {
            obj.getOrThrow()
            val channelKey = input as ChannelKey
            // Each start gets its own SimpleOwner, and only region is shared between copies.
            val simpleOwner = SimpleOwner(region, null)
            label = 1
            if (Formatting.collectInto(channelKey, simpleOwner, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
