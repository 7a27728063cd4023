/*
 * Bridges a DataFlow into a kotlinx flow so its values pass through a buffer of the stored
 * capacity and overflow policy, with the source collected in the stored context.
 */
package app.media

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** A flow read through a buffer of the given capacity, in the given context: kotlinx's. */
class FusedFlow(
    private val source: DataFlow,
    private val context: CoroutineContext2,
    private val capacity: Int,
    private val onBufferOverflow: BufferOverflow,
) : DataFlow {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ObserverScope<*>?): Any? {
        flow<Any?> {
            val upstream = this
            // Every source value is re-emitted into the flow builder, which the buffer then
            // decouples from the collector.
            source.collect(object : ObserverScope<Any?> {
                override suspend fun emit(value: Any?) = upstream.emit(value)
            })
        }.buffer(capacity, onBufferOverflow).flowOn(context).collect(collector as ObserverScope<Any?>)
        return Unit
    }
}
