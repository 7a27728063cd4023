/*
 * Downloads the chosen subtitle into the cache dir and attaches it as a default and forced SubRip
 * track. It then enables text tracks for its language and reloads the stream at the same position
 * so the track is picked up.
 */
package app.media

import android.net.Uri
import android.os.SystemClock
import android.widget.Toast
import app.fluxoplay.tv.R
import app.tela.player.player.PlayerActivity
import java.util.concurrent.CancellationException

/** Download and apply a subtitle track to the current playback. */
internal suspend fun PlayerActivity.loadSubtitle(option: SubtitleResult, playbackEntry: WatchEntryHolder) {
    val subtitleFile = try {
        SubtitleDownloader.download(option.url, cacheDir)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Toast.makeText(this, AppState.describeError(e), Toast.LENGTH_LONG).show()
        return
    }

    val currentPlayer = player ?: return
    // Drop the result if the user already moved to a different channel.
    if (currentEntry?.watchEntry?.key != playbackEntry.watchEntry.key) {
        return
    }

    // Keeps only the primary language tag, e.g. pt-BR becomes pt. A blank tag becomes und.
    val language = option.language.substringBefore('-').ifBlank { "und" }
    pendingSource = MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(subtitleFile))
        .setMimeType("application/x-subrip")
        .setLanguage(language)
        .setLabel("OpenSubtitles")
        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT or C.SELECTION_FLAG_FORCED)
        .build()

    val positionMs = currentPlayer.currentPosition
    lastTrackTime = SystemClock.elapsedRealtime()

    // Passing false turns text tracks back on, and the subtitle's language becomes the preferred
    // one.
    val textDisabled = currentPlayer.trackSelectionParameters.buildUpon()
        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
        .setPreferredTextLanguage(language)
        .build()
    currentPlayer.trackSelectionParameters = textDisabled

    // Uses the cached resolved stream URL when there is one, and otherwise falls back to the entry
    // URL itself.
    val streamUrl = ChannelResolver.getStreamCache()[currentEntry?.url ?: playbackEntry.url] ?: (currentEntry?.url ?: playbackEntry.url)
    PlayerHelper2.loadUrlWithDefaults(currentPlayer, streamUrl, positionMs, pendingSource, 0)
    Toast.makeText(this, getString(R.string.player_subs_applied), Toast.LENGTH_SHORT).show()
}
