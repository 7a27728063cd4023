package app.media

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope over [coroutineContext]. */
class Ig(override val coroutineContext: CoroutineContext) : CoroutineScope
