package app.media

import kotlinx.coroutines.flow.FlowCollector

/** Receives the values of a flow: a kotlinx FlowCollector. */
interface ObserverScope<T> : FlowCollector<T>

/** A flow that never completes: collecting it returns only by failing or being cancelled. */
interface CancellableStream<T> {
    suspend fun collect(collector: ObserverScope<T>): Nothing
}

/** A flow with a current value that can be set. */
interface MutableStateStream<T> : CancellableStream<T>, ObserverScope<T> {
    var value: T
}

/** A flow that can take a buffer and a context of its own. */
interface FusibleStream<T> {
    fun fuse(context: CoroutineContext2, capacity: Int, onBufferOverflow: OverflowStrategy): FusibleStream<T>
}

/** What a full buffer does with a new value: kotlinx's choice. */
typealias OverflowStrategy = kotlinx.coroutines.channels.BufferOverflow
