/*
 * Applies kotlinx.coroutines SharingCommand values to a state flow. START collects the upstream
 * flow into state, STOP does nothing, and STOP_AND_RESET_REPLAY_CACHE sets state back to
 * initialValue. Each command runs in a fresh copy from create, which stores the command in input,
 * and label is 1 only while the upstream collect is pending.
 */
package app.media

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.SharingCommand as ShareCommand

class StateDispatcher(
    some: UpstreamFlow,
    state: StateFlowImpl<Any?>,
    initialValue: Float?,
    continuation: Continuation?
) : ContinuationBase(2, continuation), BinaryOperation {
    @JvmField
    var label: Int = 0

    @JvmField
    var input: Any? = null

    @JvmField
    val some: UpstreamFlow = some

    @JvmField
    val state: StateFlowImpl<Any?> = state

    @JvmField
    val initialValue: Float? = initialValue

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as ShareCommand, continuation as Continuation?) as StateDispatcher).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun create(value: Any?, continuation: Continuation?): Continuation {
        val stateDispatcher = StateDispatcher(some, state, initialValue, continuation)
        stateDispatcher.input = value
        return stateDispatcher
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
            // Ordinals follow the enum's declaration order (0 START, 1 STOP, 2
            // STOP_AND_RESET_REPLAY_CACHE); any other ordinal throws UnmatchedBranchException.
            val ordinal = (input as ShareCommand).ordinal
            val state = this.state
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw UnmatchedBranchException(0)
                    }
                    val marker = CoroutineHelpers.noValue
                    val value = initialValue
                    // The reset is refused with UnsupportedOperationException when initialValue is
                    // the same object as CoroutineHelpers.noValue.
                    if ((value as Any?) === marker) {
                        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                    }
                    state.value = value
                }
            } else {
                label = 1
                // When collect suspends, the resume at label 1 rethrows any failure and otherwise
                // ends with Unit.
                if (some.collect(state, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
