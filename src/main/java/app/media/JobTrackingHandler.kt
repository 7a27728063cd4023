package app.media

/** The scope a gesture's lambdas launch their press tasks in: the real coroutine scope. */
typealias JobTrackingHandler = kotlinx.coroutines.CoroutineScope
