package app.media

import android.view.View
import app.tela.player.player.PlayerActivity
import kotlinx.coroutines.CancellationException

/** Loads the EPG text for [channelId] and shows it while that channel is still the current entry. */
internal class EpgLoader(private val channelId: String, val activity: PlayerActivity, private val scope: ContentSource) {
    suspend fun load() {
        val events = try {
            // The key changes every five minutes.
            val k = "epg:${channelId}:${System.currentTimeMillis() / 300_000}"
            MemoCache.getOrLoad(k) { scope.getShortEpg(channelId) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        EpgFormatter.formatCurrent(events)?.let { title ->
            if (activity.currentEntry?.entry?.streamId == channelId) {
                activity.infoEpg.text = title
                activity.infoEpg.visibility = View.VISIBLE
            }
        }
    }
}
