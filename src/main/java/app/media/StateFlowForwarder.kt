/*
 * Runs the given block with a StateCollector bound to the target state and the caller's coroutine
 * context.
 */
package app.media

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateFlowForwarder(private val flow: suspend StateCollector.() -> Unit, private val state: MutableState<Any?>) {

    suspend fun forward(scope: CoroutineScope) {
        flow(StateCollector(state, scope.coroutineContext))
    }
}
