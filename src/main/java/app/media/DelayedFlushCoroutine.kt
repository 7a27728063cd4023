package app.media

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Após 150 ms, devolve foco a um [FocusRequester]; falhas do pedido de foco são ignoradas.
 */
internal suspend fun delayedFlushCoroutine(focusRequester: FocusRequester) {
    // If the coroutine is cancelled during the delay, the focus request never happens.
    delay(150)
    runCatching { focusRequester.requestFocus() }
}
