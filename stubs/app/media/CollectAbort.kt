package app.media

import kotlin.coroutines.cancellation.CancellationException

// kotlinx.coroutines stand-in: the library's own flow-abort exception is internal to it.

/** Ends a flow's collection early; owner is the collector that threw it, so only its own catch takes it. */
class CollectAbort(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
