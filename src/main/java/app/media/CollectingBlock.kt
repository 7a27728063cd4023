package app.media

/**
 * For each ChannelKey, wraps region in a new SimpleOwner and collects the key into it. It
 * completes when collectInto returns.
 */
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
        return (create(value as ChannelKey, continuation as Continuation?) as CollectingBlock).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(value: Any?, continuation: Continuation?): Continuation {
        val collectingBlock = CollectingBlock(region, continuation)
        collectingBlock.input = value
        return collectingBlock
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val current = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultHelper.throwOnFailure(obj)
        } else {
            ResultHelper.throwOnFailure(obj)
            val channelKey = input as ChannelKey
            // A new owner is created on every invocation, so separate runs never share an owner.
            val simpleOwner = SimpleOwner(region, null)
            // The label is set before the call, so a resume returns Unit directly.
            label = 1
            if (Formatting.collectInto(channelKey, simpleOwner, this) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }
}
