/*
 * Calls the transform function stored on a transform flow once, with the held collector and body,
 * as a launchable coroutine block.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PayloadSender(
    private val client: TransformFlow,
    private val request: FlowCollector<Any?>,
    private val body: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val transform = client.transform as suspend (FlowCollector<Any?>, Any?) -> Any?
        transform(request, body)
    }
}
