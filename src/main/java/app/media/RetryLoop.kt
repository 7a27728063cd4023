/*
 * Follows one pointer gesture on a clickable node and decides whether to run its onClick. It waits
 * for a first press, reports it to GestureState through launched tasks, and then waits with a
 * timeout for the release. A release with a pointer change is consumed and clicks, a null release
 * is reported as cancelled, and a timeout drains events until the pointer lifts. label names the
 * resume point, and input, savedFirst, savedSecond, savedRef and timeout carry the locals the next
 * step needs across a suspension.
 */
package app.media

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RetryLoop(
    scope: JobTrackingHandler,
    handler: PressHandler,
    firstDensity: DensityDelegate?,
    secondDensity: DensityDelegate?,
    target: TimedWait,
    state: GestureState,
    continuation: Continuation?
) : LambdaBase2(2, continuation), BinaryOperation {
    /**
     * What the saved fields hold depends on label. At 2, savedFirst is the first PointerChange and
     * savedSecond and savedRef are one fresh ValueRef. At 3, savedFirst is that ValueRef. At 5,
     * savedFirst is a ValueRef and savedSecond the second change.
     */
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedRef: ValueRef? = null

    @JvmField
    var timeout: Long = 0

    @JvmField
    var label: Int = 0

    @JvmField
    var input: Any? = null

    @JvmField
    val scope: JobTrackingHandler = scope

    @JvmField
    val handler: PressHandler = handler

    @JvmField
    val target: TimedWait = target

    @JvmField
    val state: GestureState = state

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as CallbackHolder, continuation as Continuation?) as RetryLoop).invokeSuspend(kotlin.Result.success(Unit))
    }

    /**
     * The copy shares scope, handler, target and state with this one, gets null for both density
     * arguments and keeps the pointer in input.
     */
    override fun create(value: Any?, continuation: Continuation?): Continuation {
        val target = this.target
        val state = this.state
        val handler = this.handler
        val retryLoop = RetryLoop(scope, handler, null, null, target, state, continuation)
        retryLoop.input = value
        return retryLoop
    }

    override fun invokeSuspend(obj: kotlin.Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current = label
        val handler = this.handler
        val target = this.target
        val state = this.state
        val scope = this.scope
        // target.node must be a ClickableNode; this cast runs on every resume, before any state is
        // handled.
        val node: ClickTarget = target.node as ClickableNode
        // Each return@name jumps to the code right after the run block of that name, so the steps
        // read from the inside out: secondDrained, downReceived, upWaited, timeoutHit, drainDone,
        // releasePress, and finally finish, which ends with Unit.
        run finish@{
            lateinit var pressRef: ValueRef
            run releasePress@{
                run drainDone@{
                    var waitTimeout = 0L
                    lateinit var holder: CallbackHolder
                    run timeoutHit@{
                        lateinit var upRef: ValueRef
                        var upResult: Any? = null
                        run upWaited@{
                            var firstDown: Any? = null
                            run downReceived@{
                                run secondDrained@{
                                    lateinit var secondRef: ValueRef
                                    lateinit var secondHolder: CallbackHolder
                                    when (current) {
                                        0 -> {
                                            obj.getOrThrow()
                                            val pointer = input as CallbackHolder
                                            holder = pointer
                                            input = pointer
                                            label = 1
                                            // If the first press is already available, execution
                                            // goes straight to the down handling without
                                            // suspending.
                                            firstDown = GestureSupport.awaitFirstPress(pointer, this, 3)
                                            if (firstDown === suspended) {
                                                return suspended
                                            }
                                            return@downReceived
                                        }
                                        1 -> {
                                            holder = input as CallbackHolder
                                            obj.getOrThrow()
                                            firstDown = obj.getOrThrow()
                                            return@downReceived
                                        }
                                        2 -> {
                                            waitTimeout = this.timeout
                                            upRef = savedRef as ValueRef
                                            pressRef = savedSecond as ValueRef
                                            holder = input as CallbackHolder
                                            // A timeout on the release wait arrives here as a
                                            // thrown PointerTimeoutException and is routed to the
                                            // drain path rather than the release path.
                                            try {
                                                obj.getOrThrow()
                                                upResult = obj.getOrThrow()
                                                return@upWaited
                                            } catch (e: PointerTimeoutException) {
                                                return@timeoutHit
                                            }
                                        }
                                        3 -> {
                                            pressRef = savedFirst as ValueRef
                                            obj.getOrThrow()
                                            return@drainDone
                                        }
                                        4 -> {
                                            val secondTimeout = this.timeout
                                            secondRef = savedFirst as ValueRef
                                            secondHolder = input as CallbackHolder
                                            obj.getOrThrow()
                                            val change = obj.getOrThrow() as PointerChange?
                                            if (change == null) {
                                                val uptime = (secondRef.value as PointerChange).uptime
                                                if (node.enabled) {
                                                    node.onClick.invoke()
                                                }
                                                return@finish
                                            }
                                            // Otherwise the second press is reported, and
                                            // SessionCollector, given secondRef, waits for its
                                            // release and performs the click itself.
                                            CoroutineHelpers.launch(scope, null, SecondDownTask(state, null), 3)
                                            if (handler !== GestureSupport.noPressHandler) {
                                                CoroutineHelpers.launch(scope, null, SecondPressTask(handler, state, change, null), 3)
                                            }
                                            try {
                                                val sessionCollector = SessionCollector(this.scope, null, target, secondRef, state, null)
                                                input = secondHolder
                                                savedFirst = secondRef
                                                savedSecond = change
                                                label = 5
                                                if (secondHolder.awaitWithTimeout(secondTimeout, sessionCollector, this) === suspended) {
                                                    return suspended
                                                }
                                                return@finish
                                            } catch (e: PointerTimeoutException) {
                                            }
                                        }
                                        5 -> {
                                            secondRef = savedFirst as ValueRef
                                            secondHolder = input as CallbackHolder
                                            // A normal resume at label 5 means SessionCollector
                                            // finished; only a timeout falls through to the code
                                            // after the when.
                                            try {
                                                obj.getOrThrow()
                                                return@finish
                                            } catch (e: PointerTimeoutException) {
                                            }
                                        }
                                        6 -> {
                                            obj.getOrThrow()
                                            return@secondDrained
                                        }
                                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    // the second press timed out
                                    val uptime = (secondRef.value as PointerChange).uptime
                                    // Reached from labels 4 and 5 after a timeout. The click still
                                    // fires if the node is enabled, and then the pointer is
                                    // drained with label 6.
                                    if (node.enabled) {
                                        node.onClick.invoke()
                                    }
                                    // Label 6 needs no saved values, so the fields are cleared and
                                    // secondHolder is passed directly.
                                    input = null
                                    savedFirst = null
                                    savedSecond = null
                                    label = 6
                                    if (GestureSupport.drainUntilUp(secondHolder, this) === suspended) {
                                        return suspended
                                    }
                                }
                                // Once the drain ends, the press is reported to state as
                                // cancelled.
                                CoroutineHelpers.launch(scope, null, CancelledPressTask(state, null), 3)
                                return@finish
                            }
                            // the first press went down
                            val down = firstDown as PointerChange
                            // The down event is consumed before the press is reported, and the
                            // press task runs only when a real handler is set.
                            down.consume()
                            CoroutineHelpers.launch(scope, null, FirstDownTask(state, null), 3)
                            if (handler !== GestureSupport.noPressHandler) {
                                CoroutineHelpers.launch(scope, null, FirstPressTask(handler, state, down, null), 3)
                            }
                            // waitTimeout and this.timeout both get this constant, so the timeout
                            // path can save the same value for label 3.
                            waitTimeout = 4611686018427387903L
                            // One ValueRef serves as both upRef and pressRef, so the release
                            // result stored below is what the click check later reads.
                            val ref = ValueRef()
                            upRef = ref
                            try {
                                val waitUpTask = WaitUpTask(2, null)
                                input = holder
                                savedFirst = down
                                savedSecond = ref
                                savedRef = ref
                                this.timeout = 4611686018427387903L
                                label = 2
                                // A PointerTimeoutException thrown before this call suspends is
                                // caught here and also leads to the drain path.
                                upResult = holder.awaitWithTimeout(4611686018427387903L, waitUpTask, this)
                                if (upResult === suspended) {
                                    return suspended
                                }
                            } catch (e: PointerTimeoutException) {
                                pressRef = ref
                                return@timeoutHit
                            }
                            pressRef = ref
                        }
                        try {
                            // For example, a PointerChange result is consumed, UpReleasedTask is
                            // launched and the node clicks below. A null result launches
                            // UpCancelledTask, and with the ref empty no click follows.
                            upRef.value = upResult
                            val value = pressRef.value
                            if (value == null) {
                                CoroutineHelpers.launch(scope, null, UpCancelledTask(state, null), 3)
                                return@releasePress
                            }
                            (value as PointerChange).consume()
                            CoroutineHelpers.launch(scope, null, UpReleasedTask(state, null), 3)
                            return@releasePress
                        } catch (e: PointerTimeoutException) {
                        }
                    }
                    // the wait for release timed out
                    input = holder
                    savedFirst = pressRef
                    savedSecond = null
                    savedRef = null
                    this.timeout = waitTimeout
                    label = 3
                    if (GestureSupport.drainUntilUp(holder, this) === suspended) {
                        return suspended
                    }
                }
                // After the drain, TimeoutPressTask is launched, and the shared check below still
                // decides on the click.
                CoroutineHelpers.launch(scope, null, TimeoutPressTask(state, null), 3)
            }
            // Every path out of releasePress ends here: onClick runs only when the press ref holds
            // a value and the node is enabled.
            if (pressRef.value != null) {
                if (node.enabled) {
                    node.onClick.invoke()
                }
            }
        }
        return Unit
    }
}
