package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Stand-in for the image loader's decoder internals that RequestLimiter runs: the decode of a
// fetched image body into a bitmap, on the calling thread, while holding a decode permit.

/** The lock that limits parallel decodes: the real kotlinx semaphore. */
typealias LoaderLock = kotlinx.coroutines.sync.Semaphore

/** The image decoder's orientation setting, kept as data: this stand-in decodes as stored. */
class MemoryCacheConfig

/** A decoded image. */
class RequestResult(@JvmField val bitmap: Bitmap)

object TaskContexts {
    /** Decodes run on the calling thread. */
    @JvmField val worker: CoroutineContext = EmptyCoroutineContext
}

/** Runs [task] as a coroutine body, handing back its result at once. */
class TaskBlock(private val task: () -> Any?, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = task()
}

/** Kind 1: decodes the limiter's response body; a body that is no image fails the decode. */
class LimiterTask(private val limiter: RequestLimiter, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = limiter.responseBody.byteStream().use { stream ->
        RequestResult(BitmapFactory.decodeStream(stream) ?: throw IllegalStateException("BitmapFactory returned a null bitmap."))
    }
}
