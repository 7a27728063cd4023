package app.media

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The job of PlayerHelper2.loadUrl for a P2P URL: resolves it to its local stream URL, then sets that on the player. */
class ProxyStreamCoroutine(
    private val url: String,
    private val player: ExoPlayer,
    private val startPositionMs: Long,
    private val subtitleConfig: SubtitleConfig?,
    private val isLive: Boolean,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            val resolved = ChannelResolver.resolveStream(url, false)
            withContext(Dispatchers.Main) { PlayerHelper2.setMediaItem(player, resolved, startPositionMs, subtitleConfig, isLive) }
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?)(completion)
    }
}
