/*
 * Launches one coroutine per item of an ItemSource, each running an ItemBlock with the shared
 * factory and states. Each block gets the source's current() value, or the item itself when that
 * value is Absent or null.
 */
package app.media

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ItemLauncher(private val items: ItemSource, private val factory: Animator2, private val ownerState: MutableState<Any?>, private val selectedState: MutableState<Any?>) {

    suspend fun launchAll(scope: CoroutineScope) {
        for (item in items) {
            val accessor = items.current()
            val value = if (accessor is Absent) item else (accessor ?: item)
            launchCoroutine(scope, null, ItemBlock(value, factory, ownerState, selectedState, null), 3)
        }
    }
}
