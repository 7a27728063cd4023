package app.media

/** A flow to be read through a buffer of the given capacity, in the given context. */
class BufferedFlow<T>(
    private val source: CancellableStream<T>,
    private val context: CoroutineContext2,
    private val capacity: Int,
    private val onBufferOverflow: OverflowStrategy,
) : FusibleStream<T> {
    override fun fuse(context: CoroutineContext2, capacity: Int, onBufferOverflow: OverflowStrategy): FusibleStream<T> =
        BufferedFlow(source, context, capacity, onBufferOverflow)

}
