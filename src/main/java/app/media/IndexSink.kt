package app.media

/** Where the collected indexes go: the real flow collector of ints. */
typealias IndexSink = kotlinx.coroutines.flow.FlowCollector<Int>
