package app.media

import android.os.SystemClock
import app.tela.player.player.PlayerActivity
import java.util.concurrent.CancellationException

/**
 * Resolve o stream em corrotina e inicia a reprodução se a entrada ainda for a atual.
 * Em caso de erro, registra a mensagem e aciona o tratamento "p2p".
 */
internal suspend fun resolveStreamCoroutine(
    pi: String,
    pa: PlayerActivity,
    entryKey: String,
    startMs: Long,
) {
    val resolvedUrl = try {
        ChannelResolver.resolveStream(pi, false)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported as a playback
        // error.
        throw e
    } catch (e: Exception) {
        if (pa.currentEntry?.watchEntry?.key == entryKey) {
            pa.player?.let {
                pa.fallbackError = e.message
                pa.handlePlaybackError("p2p")
            }
        }
        return
    }

    val p = pa.player ?: return
    // The user may have switched entries while the stream resolved; a stale result is dropped
    // without playing.
    if (pa.currentEntry?.watchEntry?.key != entryKey) return
    pa.lastPlayStartTime = SystemClock.elapsedRealtime()
    PlayerHelper2.loadUrl(
        p, resolvedUrl, startMs,
        pa.pendingSource,
        pa.currentEntry?.isLive == true,
    )
    // The timeout is armed after loading: 12 s for live entries, 20 s otherwise.
    pa.mainHandler.postDelayed(
        pa.timeoutTask,
        if (pa.currentEntry?.isLive == true) 12_000L
                else 20_000L,
    )
}
