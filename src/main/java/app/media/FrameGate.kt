package app.media

import kotlinx.coroutines.sync.Mutex

/** A lock whose waiters suspend: the real coroutine Mutex under the name the app's code gives it. */
class FrameGate : Mutex by Mutex()
