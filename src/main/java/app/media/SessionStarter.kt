/*
 * Handles one tap in a pointer-input scope. It launches FirstDownTask on the sink, consumes the
 * first down and starts the press handler, then waits for the release. A cancelled gesture and a
 * release each launch their own sink task. Only a release whose ClickTarget is enabled calls
 * onClick.
 */
package app.media

import androidx.compose.foundation.gestures.NoPressGesture
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class SessionStarter(public val scope: CoroutineScope, public val jobHolder: suspend PressGestureScope.(Offset) -> Unit, public val loader: TimedWait, public val sink: PressGestureScopeImpl) {
    public suspend fun AwaitPointerEventScope.start() {
        scope.launch(block = FirstDownTask(sink, null) as suspend CoroutineScope.() -> Unit)
        val down = awaitFirstDown()
        down.consume()
        // This identity check against the NoPressGesture default skips the press coroutine when no
        // handler was supplied.
        if (jobHolder !== NoPressGesture) {
            scope.launch(block = StartPress(jobHolder, sink, down, null) as suspend CoroutineScope.() -> Unit)
        }
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        // null means the gesture was cancelled, for example consumed by another handler, rather
        // than lifted.
        if (up == null) {
            scope.launch(block = UpCancelledTask(sink, null) as suspend CoroutineScope.() -> Unit)
        } else {
            up.consume()
            scope.launch(block = UpReleasedTask(sink, null) as suspend CoroutineScope.() -> Unit)
            val target = loader.node as ClickTarget
            if (target.enabled) {
                // The click runs right after UpReleasedTask is launched and does not wait for that
                // task to finish.
                target.onClick.invoke()
            }
        }
    }
}
