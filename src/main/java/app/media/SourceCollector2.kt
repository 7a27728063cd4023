/*
 * Returns a suspending block that awaits the source's pending result.
 */
package app.media

import app.media.Ud

fun collectSource(source: Ud): suspend TaskScope.() -> Any? = {
    (source as PendingResult).awaitResult()
}
