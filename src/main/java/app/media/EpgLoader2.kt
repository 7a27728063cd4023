package app.media

import android.view.View
import app.fluxoplay.tv.R
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

internal suspend fun loadEpg(channelId: String, panel: PlayerPanel, provider: ContentSource) {
    val programs = try {
        // Breve espera antes de pedir o EPG do canal.
        delay(450)
        // A chave de cache muda a cada 5 minutos.
        val cacheKey = "epg:$channelId:${System.currentTimeMillis() / 300_000}"
        MemoCache.getOrLoad(cacheKey) {
            provider.getShortEpg(channelId)
        }
    } catch (cancelled: CancellationException) {
        // Cancellation is rethrown so a cancelled load never touches the panel; any other failure
        // becomes an empty list and shows the no-EPG hint.
        throw cancelled
    } catch (e: Exception) {
        emptyList()
    }
    panel.hintView.text = EpgFormatter.format(programs) ?: panel.activity.getString(R.string.player_panel_no_epg)
    panel.hintView.visibility = View.VISIBLE
}
