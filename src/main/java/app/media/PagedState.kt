package app.media

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A load a screen shows, keyed by its inputs: loading, then loaded or failed with the error's
 * message; retry runs it again. It stops when it leaves the composition.
 */
class PagedState(@JvmField val keys: Array<Any?>, private val loader: Function1<Any?, Any?>) : ComposerImpl.Forgettable {
    @JvmField var status: LoadState = Loading.INSTANCE
    @JvmField val retry: Action = Action { load(); Unit }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun load() {
        status = Loading.INSTANCE
        ComposeHostView.scheduleRecompose()
        scope.launch {
            status = try {
                Loaded(suspendCoroutineUninterceptedOrReturn<Any?> { loader.invoke(it) })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(e.message ?: e.toString())
            }
            ComposeHostView.scheduleRecompose()
        }
    }

    override fun forgotten() {
        scope.cancel()
    }
}
