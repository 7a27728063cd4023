/*
 * Gives Java callers the empty coroutine context as a static field.
 */
package app.media

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext {
    @JvmField val instance: CoroutineContext = EmptyCoroutineContext
}
