package app.media

import kotlinx.coroutines.Deferred

/** A result still being worked out: a kotlinx Deferred. */
typealias Ud = Deferred<Any?>

/** A result still being worked out, awaited under the name its collectors use. */
interface PendingResult : Deferred<Any?> {
    suspend fun awaitResult(): Any? = await()
}
