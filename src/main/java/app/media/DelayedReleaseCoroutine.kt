package app.media

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** Se focusedIndex >= 0, após 80 ms pede foco ao [focusRequester] e volta focusedIndex para -1. */
internal suspend fun delayedReleaseCoroutine(
    focusedIndex: MutableIntState,
    focusRequester: FocusRequester,
) {
    if (focusedIndex.intValue >= 0) {
        delay(80)
        runCatching { focusRequester.requestFocus() }
        // This runs even if requestFocus throws, because runCatching swallows the failure.
        focusedIndex.intValue = -1
    }
}
