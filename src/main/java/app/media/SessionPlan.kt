package app.media

import kotlinx.coroutines.CoroutineScope

/** The work a session runner does in its scope, given the session's options. */
interface SessionPlan {
    suspend fun run(scope: CoroutineScope, options: SessionOptions)

    /** The same work, under the name some callers use. */
    suspend fun emit(scope: CoroutineScope, options: SessionOptions) = run(scope, options)
}

/** What a session runner hands to its work, such as the clock it paces frames by. */
interface SessionOptions
