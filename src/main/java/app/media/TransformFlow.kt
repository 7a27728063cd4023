package app.media

import kotlinx.coroutines.flow.FlowCollector

/** A flow that hands each upstream value, with the downstream collector, to [transform]. */
class TransformFlow(@JvmField val transform: suspend (FlowCollector<Any?>, Any?) -> Any?)
