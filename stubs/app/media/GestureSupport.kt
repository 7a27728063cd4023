package app.media

import androidx.compose.foundation.gestures.PressGestureScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Compose foundation stand-in: the tap-gesture pieces (detectTapGestures) that RetryLoop,
// SessionCollector and SessionStarter run. The host here is a TV screen driven by keys: no pointer event reaches
// it, so a wait for a press or a release never ends.

/** A slot one gesture step fills for a later one (Kotlin's Ref.ObjectRef). */
class ValueRef {
    @JvmField
    var value: Any? = null
}

/** One pointer's change: when it happened (uptime, ms), where (a packed offset), and whether a handler consumed it. */
class PointerChange(@JvmField val uptime: Long, @JvmField val position: Long = 0L) {
    var consumed = false
        private set

    fun consume() {
        consumed = true
    }
}

/** A pointer wait that ran out of time. */
class PointerTimeoutException : java.util.concurrent.CancellationException("Timed out waiting for a pointer event")

/** What a press does, given the gesture state and the change that went down (a decompiled suspend call: it may give COROUTINE_SUSPENDED). */
fun interface PressHandler {
    fun onPress(state: GestureState, change: PointerChange, continuation: Continuation<Any?>): Any?
}

/** The state of one press: down, then released or cancelled; reset makes it ready for the next. */
class GestureState : PressGestureScope {
    var pressed = false
        private set
    var released = false
        private set

    fun reset(): Unit {
        pressed = true
        released = false
    }

    fun release(): Unit {
        pressed = false
        released = true
    }

    fun cancel(): Unit {
        pressed = false
        released = false
    }
}

/** A clickable node as its tap handlers see it. */
class ClickableNode(override var enabled: Boolean, override var onClick: () -> Unit) : BaseNode(), ClickTarget

object GestureSupport {
    /** The press handler that does nothing: with it, no press task is launched. */
    @JvmField
    val noPressHandler = PressHandler { _, _, _ -> Unit }

    /** Waits for the first pointer to go down (mask as the runtime passes it). */
    @JvmStatic
    fun awaitFirstPress(holder: CallbackHolder, continuation: Continuation<*>, mask: Int): Any? = COROUTINE_SUSPENDED

    /** Waits for the pointer to go up, or the gesture to be cancelled, in the given pass. */
    @JvmStatic
    fun awaitUp(holder: CallbackHolder, pass: Any?, continuation: Continuation<*>): Any? = COROUTINE_SUSPENDED

    /** Waits until every pointer is up. */
    @JvmStatic
    fun drainUntilUp(holder: CallbackHolder, continuation: Continuation<*>): Any? = COROUTINE_SUSPENDED
}

// The press tasks are launched as decompiled suspend blocks (a Function2 of scope and
// continuation); none of them suspends except through the press handler.

/** A press went down: the state is reset for it. */
class FirstDownTask(private val state: GestureState, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = state.reset()
}

/** A second press went down: the state is reset for it. */
class SecondDownTask(private val state: GestureState, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = state.reset()
}

/** The press handler runs for the first press. */
class FirstPressTask(private val handler: PressHandler, private val state: GestureState, private val change: PointerChange, completion: Any?) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = handler.onPress(state, change, continuation as Continuation<Any?>)
}

/** The press handler runs for the second press. */
class SecondPressTask(private val handler: PressHandler, private val state: GestureState, private val change: PointerChange, completion: Any?) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = handler.onPress(state, change, continuation as Continuation<Any?>)
}

/** The press handler (a suspend block of the press scope and the down's position) runs for a press. */
class StartPress(private val handler: suspend PressGestureScope.(Long) -> Unit, private val state: GestureState, private val change: PointerChange, completion: Any?) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (handler as Function3<Any?, Any?, Any?, Any?>).invoke(state, change.position, continuation)
}

/** The press was released. */
class UpReleasedTask(private val state: GestureState, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = state.release()
}

/** The press ended without a release (cancelled). */
class UpCancelledTask(private val state: GestureState, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = state.cancel()
}

/** The wait for the release timed out: the press is cancelled. */
class TimeoutPressTask(private val state: GestureState, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = state.cancel()
}

/** The second press was drained after a timeout: the press is cancelled. */
class CancelledPressTask(private val state: GestureState, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = state.cancel()
}

/** The press ended with its up consumed elsewhere: the press is cancelled. */
class ConsumedPressTask(private val state: GestureState, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = state.cancel()
}

/** The press was released (SessionCollector). */
class ReleasedPressTask(private val state: GestureState, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = state.release()
}

/** The pass of pointer event dispatch a handler waits in. */
enum class EventPass { Initial, Main, Final }

/** Waits on a pointer scope for the press to go up (kind 2: in the main pass). */
class WaitUpTask(private val kind: Int, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(holder: Any?, continuation: Any?): Any? =
        GestureSupport.awaitUp(holder as CallbackHolder, kind, continuation as Continuation<*>)
}
