package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.media.GestureState
import app.media.GestureSupport
import app.media.PointerChange
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Compose foundation stand-in: the press-gesture names SessionStarter imports, joined to the tap
// pieces of app.media.GestureSupport (no pointer reaches a TV host, so the waits never end).

/** What a press handler runs in. */
interface PressGestureScope

/** The press state of a tap gesture. */
typealias PressGestureScopeImpl = GestureState

/** The press handler that does nothing: with it, no press task is launched. */
val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit = {}

suspend fun AwaitPointerEventScope.awaitFirstDown(): PointerChange =
    suspendCoroutineUninterceptedOrReturn { GestureSupport.awaitFirstPress(this, it, 3) }

suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass): PointerChange? =
    suspendCoroutineUninterceptedOrReturn { GestureSupport.awaitUp(this, pass, it) }
