package app.media

import kotlinx.coroutines.flow.FlowCollector

/** Receives indexes one by one: a kotlinx FlowCollector of ints. */
typealias IndexSink = FlowCollector<Int>
