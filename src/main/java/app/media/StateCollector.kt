package app.media

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The scope a state producer runs in: it writes the state and runs in the caller's context. */
class StateCollector(
    private val state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext,
) : MutableState<Any?> by state, CoroutineScope
