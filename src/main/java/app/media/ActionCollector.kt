package app.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow, under the name its collecting block uses. */
typealias ActionCollector = Flow<Any?>

/** The collector a flow delivers its values to. */
typealias CollectorAction = FlowCollector<Any?>
