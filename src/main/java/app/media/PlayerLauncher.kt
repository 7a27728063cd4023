/*
 * Builds playback queues for live channels, catch-up programmes, movies and saved entries, and
 * hands them to PlayerActivity. Each queue item is a WatchEntryHolder with a primary URL and an
 * optional fallback URL. Every play path ends in startPlayer, which fills SelectionState with the
 * queue, start index, start position and source before the activity is started. URLs come from
 * AccountSession.currentSession, and most entry points quietly do nothing when there is no
 * session. findChannelPosition finds a channel inside a category, or inside the full list without
 * blocked categories, using MemoCache keys such as "livecats" and "live:<id>".
 */
package app.media

import android.content.Context
import android.content.Intent
import app.fluxoplay.tv.R
import app.tela.player.data.WatchEntry
import app.tela.player.player.PlayerActivity
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PlayerLauncher {
    private val scope = DispatcherPool.newScope()
    /**
     * Holds only the latest LiveTvSync job. playEntry cancels it before launching a new one, so at
     * most one sync started here runs at a time.
     */
    private var liveJob: Job? = null

    fun startPlayer(
        context: Context,
        items: List<WatchEntryHolder>,
        index: Int,
        startPositionMs: Long,
        sourceId: String?,
        sourceTitle: String?
    ) {
        // An empty queue returns before SelectionState is touched, so the previous selection stays
        // as it was.
        if (items.isEmpty()) return
        SelectionState.select(items, index, startPositionMs)
        SelectionState.sourceId = sourceId
        SelectionState.sourceTitle = sourceTitle
        // The activity is started only after SelectionState has been filled, so it reads the new
        // queue.
        context.startActivity(Intent(context, PlayerActivity::class.java))
    }

    fun liveEntries(channels: List<Channel>): List<WatchEntryHolder> {
        // With no session the result is an empty list, and startPlayer then ignores it.
        val session = AccountSession.currentSession ?: return emptyList()
        val fmt = AppSettings.getLiveFormat()
        // The fallback uses the other format: "ts" gives fallback "m3u8", and any other value,
        // such as "m3u8", gives fallback "ts".
        val altFmt = if (fmt == "ts") "m3u8" else "ts"
        return channels.map { channel ->
            WatchEntryHolder(
                entry = WatchEntry(
                    id = "live:${channel.id}",
                    type = "live",
                    streamId = channel.id,
                    title = channel.name,
                    subtitle = AppStrings.text(R.string.player_live_tv),
                    artworkUrl = channel.logo,
                    number = channel.number,
                    epgId = channel.epgId
                ),
                url = session.getLiveUrl(channel.id, fmt),
                fallbackUrl = session.getLiveUrl(channel.id, altFmt)
            )
        }
    }

    fun startCatchup(context: Context, channel: Channel, program: Program, allPrograms: List<Program>) {
        val session = AccountSession.currentSession ?: return
        val dateFormat = SimpleDateFormat(context.getString(R.string.player_catchup_date_pattern), LocaleHelper.currentLocale)
        // distinctBy keeps the first item for each start time, so an entry from allPrograms wins
        // over program when their starts match. Example: starts [200, 100] plus program 100 become
        // [100, 200].
        val past = (allPrograms + program)
            .distinctBy { it.start }
            .sortedBy { it.start }
        val items = past.map { p ->
            val url = session.getTimeshiftUrl(channel.id, p)
            WatchEntryHolder(
                entry = WatchEntry(
                    id = "catchup:${channel.id}:${p.start}",
                    type = "catchup",
                    streamId = channel.id,
                    title = p.title.ifBlank { channel.name },
                    subtitle = "${channel.name}  •  ${dateFormat.format(Date(p.start * 1000))}",
                    artworkUrl = channel.logo
                ),
                url = url.first,
                fallbackUrl = url.second
            )
        }
        // program was added to the merged list, so a programme with its start time is present; an
        // index of -1 would become 0.
        val index = past.indexOfFirst { it.start == program.start }.let { if (it >= 0) it else 0 }
        // Catch-up always starts at position 0, with the channel as the source.
        startPlayer(context, items, index, 0L, channel.id, context.getString(R.string.player_catchup_queue, channel.name))
    }

    fun playChannels(context: Context, channels: List<Channel>, index: Int, sourceId: String?, sourceTitle: String?) {
        startPlayer(context, liveEntries(channels), index, 0L, sourceId, sourceTitle)
    }

    fun playChannel(context: Context, channel: Channel) {
        // This builds a single live entry, then goes through playEntry so that live sync starts
        // too. With no session the list is empty and nothing plays.
        val item = liveEntries(listOf(channel)).firstOrNull() ?: return
        playEntry(context, item.entry ?: return)
    }

    fun playEntry(context: Context, entry: WatchEntry) {
        val session = AccountSession.currentSession ?: return
        // "live" gets both formats, "movie" uses the movie URL, and every other type, including
        // "catchup", is built with the series URL. Movie and series URLs default the extension to
        // "mp4" when it is null.
        val holder = when (entry.type) {
            "live" -> {
                val fmt = AppSettings.getLiveFormat()
                val altFmt = if (fmt == "ts") "m3u8" else "ts"
                WatchEntryHolder(
                    entry = entry,
                    url = session.getLiveUrl(entry.streamId, fmt),
                    fallbackUrl = session.getLiveUrl(entry.streamId, altFmt)
                )
            }
            "movie" -> WatchEntryHolder(
                entry = entry,
                url = session.getMovieUrl(entry.streamId, entry.ext ?: "mp4"),
                fallbackUrl = null
            )
            else -> WatchEntryHolder(
                entry = entry,
                url = session.getSeriesUrl(entry.streamId, entry.ext ?: "mp4"),
                fallbackUrl = null
            )
        }
        // The saved position is used only when the entry says it can resume.
        startPlayer(
            context,
            listOf(holder),
            0,
            if (entry.canResume) entry.positionMs else 0L,
            null,
            null
        )
        if (entry.type == "live") {
            // After startPlayer, this is the one-item queue that was just stored.
            val currentIdx = SelectionState.items
            liveJob?.cancel()
            liveJob = scope.launch { LiveTvSync(entry, currentIdx) }
        }
    }

    fun playItemAt(context: Context, items: List<WatchEntryHolder>, index: Int, forceStart: Boolean) {
        val entry = items.getOrNull(index)?.entry
        // Playback starts at 0 when forceStart is set, when the index is out of range or the entry
        // is null, or when the entry cannot resume.
        val start = if (forceStart || entry == null || !entry.canResume) 0L else entry.positionMs
        startPlayer(context, items, index, start, null, null)
    }

    fun playMovie(context: Context, movie: MovieInfo, forceStart: Boolean) {
        val session = AccountSession.currentSession ?: return
        val id = "movie:${movie.vodId}"
        // Saved progress is looked up by the same "movie:<vodId>" id given to the new entry.
        val saved = AppSettings.findWatchEntry(id)
        val entry = WatchEntry(
            id = id,
            type = "movie",
            streamId = movie.vodId,
            title = movie.name,
            subtitle = listOfNotNull(movie.releaseDate, movie.genre).joinToString(" • ").ifBlank { null },
            artworkUrl = movie.cover ?: movie.backdrop,
            ext = movie.extension,
            positionMs = saved?.positionMs ?: 0L,
            durationMs = saved?.durationMs ?: 0L,
            updatedAt = 0L,
            plot = movie.plot,
            year = movie.releaseDate
        )
        // forceStart or a missing or non-resumable saved entry means playback starts from the
        // beginning.
        val start = if (forceStart || saved == null || !saved.canResume) 0L else saved.positionMs
        val holder = WatchEntryHolder(
            entry = entry,
            url = session.getMovieUrl(movie.vodId, movie.extension),
            fallbackUrl = null
        )
        startPlayer(context, listOf(holder), 0, start, null, null)
    }

    // Procura o canal na categoria pedida (ou na categoria do próprio canal); se a categoria
    // estiver bloqueada, em snapshot, ausente ou não tiver o canal, usa a lista completa
    // sem as categorias bloqueadas.
    suspend fun findChannelPosition(channelId: String, requestedCategoryId: String?): ChannelSelection? {
        val session = AccountSession.currentSession ?: return null
        val categories = MemoCache.getOrLoad("livecats") {
            session.getLiveCategories()
        }
        // Categories are blocked only for authorized, non-ad-free accounts whose category name
        // matches Blocklist; otherwise the set is empty.
        val blocked = categories.filter { AppSettings.isAuthorized() && !AppSettings.isAdFree() && Blocklist.matches(it.name) }.map { it.id }.toSet()
        var resolvedCategoryId = requestedCategoryId
        // With no category given, the channel's own category id from the full list is used.
        if (resolvedCategoryId == null) {
            // This uses the same "live:__all__" cache key as the fallback below, so the full list
            // is loaded at most once per cache lifetime.
            val genericChannels = MemoCache.getOrLoad("live:__all__") {
                session.getLiveStreams(null)
            }
            // null when the channel is not in the full list, which skips the category lookup.
            resolvedCategoryId = genericChannels.firstOrNull { it.id == channelId }?.group
        }
        val targetCatId = resolvedCategoryId
        if (targetCatId != null && targetCatId !in blocked &&
            !AppSettings.guideSnapshots.contains("live:$targetCatId") && categories.isNotEmpty()
        ) {
            // A category id that is not in the loaded categories falls through to the full list.
            categories.firstOrNull { it.id == targetCatId }?.let { category ->
                val channels = MemoCache.getOrLoad("live:$targetCatId") {
                    session.getLiveStreams(targetCatId)
                }
                val index = channels.indexOfFirst { it.id == channelId }
                if (index >= 0) return ChannelSelection(channels, index, targetCatId, category.name)
            }
        }
        val allChannels = MemoCache.getOrLoad("live:__all__") {
            session.getLiveStreams(null)
        }
        // Filtering runs on Dispatchers.Default only when something is blocked; otherwise the
        // cached list is used as it is.
        val unblockedChannels = if (blocked.isEmpty()) allChannels else withContext(Dispatchers.Default) {
            allChannels.filterNot { it.group in blocked }
        }
        val index = unblockedChannels.indexOfFirst { it.id == channelId }
        // Returns null when the channel is not found, including when its category is blocked.
        return if (index >= 0) ChannelSelection(unblockedChannels, index, "__all__", AppStrings.text(R.string.player_all_categories)) else null
    }
}
