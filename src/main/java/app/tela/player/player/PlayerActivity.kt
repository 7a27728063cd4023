/*
 * Every item passes through playIndex, which closes the outgoing item's progress and analytics
 * record, resets the per-item flags and calls load. load either hands a P2P URL to
 * resolveStreamCoroutine or passes it to PlayerHelper2.loadUrl and arms timeoutTask. Unless
 * markPlaybackStarted removes timeoutTask first, it ends in handlePlaybackError.
 * handlePlaybackError tries the live fallback URL, then the timed retries, then shows the final
 * error. All timers run on mainHandler and all coroutines run in scope, and onDestroy clears both
 * before releasing the player.
 */
package app.tela.player.player

import android.app.Activity
import android.app.AlertDialog
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.fluxoplay.tv.R
import app.media.AccountSession
import app.media.AppSettings
import app.media.CategoryIndexLoader
import app.media.ChannelResolver
import app.media.EpgLoader
import app.media.LiveStreamManager
import app.media.MotorController
import app.media.PlaybackStats
import app.media.PlaybackSupport
import app.media.PlayerEventListener
import app.media.PlayerHelper2
import app.media.PlayerOverlay
import app.media.PlayerPanel
import app.media.PlayerState
import app.media.PlayerTracks
import app.media.PlayerViewController
import app.media.PlayerWrapper
import app.media.PlaylistSelectHandler
import app.media.SelectionState
import app.media.SubtitleConfig
import app.media.SubtitleSearcher
import app.media.WatchEntryHolder
import app.media.idleMotorStopper
import app.media.loadSubtitle
import app.media.resolveStreamCoroutine
import app.tela.player.p2p.KeepAliveService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The player screen. Plays the queue that PlayerLauncher selected (SelectionState) with the player
 * from PlayerHelper2, shows the overlay, the info box with the guide, and the channel panel, and
 * handles the remote: channel up and down, typed numbers, OK for the panel or pause, left and right
 * to seek, back. Failed streams are retried, live ones in their other format first. After the
 * still-watching hours with no key pressed, playback pauses and asks if the viewer is still there.
 */
class PlayerActivity : Activity() {
    @JvmField var player: PlayerWrapper? = null
    /**
     * This is the queue item now playing. handlePlaybackError replaces it with a copy whose URLs
     * are swapped, so pending retries compare it by identity.
     */
    @JvmField var currentEntry: WatchEntryHolder? = null
    @JvmField var pendingSource: SubtitleConfig? = null
    @JvmField var lastTrackTime = 0L
    @JvmField var lastState = 1
    /**
     * markPlaybackStarted sets this once per item and playIndex clears it. saveProgress writes
     * nothing while it is false.
     */
    @JvmField var playbackReady = false
    @JvmField var reconnecting = false
    @JvmField var stallStartTime = 0L
    @JvmField var lastResumeTime = 0L
    /**
     * load takes this at each try, and markPlaybackStarted subtracts it to get the time to first
     * play. For example, a load at 1_000 ms and a start at 3_500 ms give elapsedMs 2_500.
     */
    @JvmField var lastPlayStartTime = 0L
    /**
     * This guards the live format switch in handlePlaybackError, so the switch happens at most
     * once per item.
     */
    @JvmField var requestedFallback = false
    @JvmField var progressDirty = false
    @JvmField var trackPrefsPending = false
    @JvmField var fallbackError: String? = null
    /**
     * load makes a new record at each try. finishRecord closes it when the item changes, the item
     * ends or the screen goes.
     */
    @JvmField var watchRecord: PlaybackStats? = null
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * load posts this only for a direct URL. If markPlaybackStarted has not removed it in time,
     * the try counts as failed with the message timeout.
     */
    @JvmField val timeoutTask = Runnable { handlePlaybackError("timeout") }
    @JvmField val scope = MainScope()
    lateinit var errorText: TextView
    lateinit var infoEpg: TextView
    lateinit var panel: PlayerPanel
    lateinit var overlay: PlayerOverlay
    private lateinit var infoBox: LinearLayout
    lateinit var infoTitle: TextView
    private lateinit var infoSubtitle: TextView
    private lateinit var numberText: TextView
    private var retryIndex = 0
    private var typedNumber = ""
    private var numberJob: Job? = null
    private var epgJob: Job? = null
    /**
     * Once any item of this screen has gone through the P2P path, this stays true, so onDestroy
     * stops the engines and the keep-alive service.
     */
    private var playedP2p = false
    @JvmField var subtitleDialog: AlertDialog? = null
    private val hideInfoTask = Runnable { infoBox.visibility = View.GONE }
    /**
     * This is true from the prompt until the next key press, which dispatchKeyEvent then swallows.
     */
    private var askingStillWatching = false
    private val stillWatchingTask = Runnable {
        player?.pause()
        askingStillWatching = true
        showError(getString(R.string.set_still_watching))
    }
    /**
     * This task reposts itself every 10 s for the life of the screen and saves the position only
     * while the player plays. onDestroy removes it along with every other callback.
     */
    private val progressTask: Runnable = object : Runnable {
        override fun run() {
            if (player?.isPlaying == true) saveProgress()
            mainHandler.postDelayed(this, 10_000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fun label(size: Float, color: Int) = TextView(this).apply { textSize = size; setTextColor(color) }
        infoTitle = label(22f, Color.WHITE)
        infoSubtitle = label(15f, Color.LTGRAY)
        infoEpg = label(15f, Color.parseColor("#12A866")).apply { visibility = View.GONE }
        infoBox = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.parseColor("#CC0B110E"))
            setPadding(32, 16, 32, 16)
            for (v in listOf(infoTitle, infoSubtitle, infoEpg)) addView(v)
        }
        errorText = label(18f, Color.WHITE).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(Color.parseColor("#CC000000"))
            setPadding(32, 16, 32, 16)
            visibility = View.GONE
        }
        numberText = label(40f, Color.WHITE).apply { visibility = View.GONE }
        overlay = PlayerOverlay(this, PlayerViewController(this), PlayerState(this))
        panel = PlayerPanel(this, null, PlaylistSelectHandler(this))
        val wrap = FrameLayout.LayoutParams.WRAP_CONTENT
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            // A FrameLayout draws children in the order they were added, so the overlay and then
            // the channel panel lie above the info box, error and number views.
            addView(infoBox, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, wrap, Gravity.BOTTOM))
            addView(errorText, FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER))
            addView(numberText, FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP or Gravity.END))
            addView(this@PlayerActivity.overlay.rootLayout)
            addView(panel.panelRoot)
        })
        overlay.hideSystemBars()
        val isTv = (getSystemService(UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        player = PlayerHelper2.createPlayer(this, isTv).also { it.addListener(PlayerEventListener(this)) }
        // The remembered audio and subtitle languages are preferred again.
        AppSettings.audioTrack.value?.takeIf { it.isNotBlank() }?.let { language ->
            player!!.trackSelectionParameters = player!!.trackSelectionParameters.buildUpon().setPreferredAudioLanguage(language).build()
        }
        AppSettings.textTrack.value?.takeIf { it.isNotBlank() }?.let { language ->
            player!!.trackSelectionParameters = player!!.trackSelectionParameters.buildUpon().setPreferredTextLanguage(language).build()
        }
        mainHandler.postDelayed(progressTask, 10_000L)
        // The track preferences above are set before this first load, so the first item already
        // selects the remembered languages. SelectionState supplies the start index and position.
        playIndex(SelectionState.index, SelectionState.startPositionMs)
        countStillWatching()
    }

    /** Starts the count to the still-watching prompt again: AppSettings.retryCount hours, 0 for never. */
    private fun countStillWatching() {
        mainHandler.removeCallbacks(stillWatchingTask)
        val hours = AppSettings.retryCount.value
        // For example, 3 hours posts the prompt after 10_800_000 ms. A value of 0 or less leaves
        // no prompt pending, since the old one was removed above.
        if (hours > 0) mainHandler.postDelayed(stillWatchingTask, hours * 3_600_000L)
    }

    /** Any key starts the count again; while the still-watching prompt shows, the key answers it and playback goes on. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Key-up events pass straight through and do not restart the count.
        if (event.action != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event)
        countStillWatching()
        if (!askingStillWatching) return super.dispatchKeyEvent(event)
        // Returning true consumes the answering key, so it does not also change channel, seek or
        // open anything.
        askingStillWatching = false
        errorText.visibility = View.GONE
        player?.play()
        return true
    }

    /** Plays the queue's item at [index] from [positionMs]. */
    fun playIndex(index: Int, positionMs: Long) {
        // An index outside the queue, or an item that is not a WatchEntryHolder, leaves playback
        // as it is.
        val holder = SelectionState.items.getOrNull(index) as? WatchEntryHolder ?: return
        // The outgoing item's position and analytics record are closed before currentEntry is
        // replaced. In the other order, they would be booked to the new item.
        saveProgress()
        finishRecord()
        SelectionState.index = index
        currentEntry = holder
        // Every per-item flag starts fresh, so the new item gets its own format switch and its own
        // full set of retries.
        retryIndex = 0
        requestedFallback = false
        progressDirty = false
        playbackReady = false
        reconnecting = false
        fallbackError = null
        pendingSource = null
        errorText.visibility = View.GONE
        load(positionMs)
        updateInfoBox(holder)
    }

    fun playEntry(index: Int, positionMs: Long) = playIndex(index, positionMs)

    /** Loads the current entry's URL; P2P URLs are resolved by their engine first, with the keep-alive service running. */
    private fun load(positionMs: Long) {
        val p = player ?: return
        val holder = currentEntry ?: return
        val url = holder.url
        // This clears the timer of an earlier try, so a retry or format switch never inherits its
        // deadline.
        mainHandler.removeCallbacks(timeoutTask)
        lastPlayStartTime = SystemClock.elapsedRealtime()
        val entry = holder.entry
        // The analytics format is m3u8 when the URL contains .m3u8 and ts otherwise. A URL with no
        // host records an empty host.
        watchRecord = PlaybackStats(entry?.type.orEmpty(), Uri.parse(url).host.orEmpty(), SelectionState.sourceTitle.orEmpty(), entry?.title.orEmpty(), if (url.contains(".m3u8")) "m3u8" else "ts")
        if (ChannelResolver.isP2pUrl(url)) {
            playedP2p = true
            PlaybackSupport.launchForegroundService(this, Intent(this, KeepAliveService::class.java))
            // This path returns without posting timeoutTask. The resolve coroutine carries on with
            // the entry key and the start position.
            scope.launch { resolveStreamCoroutine(url, this@PlayerActivity, entry?.key.orEmpty(), positionMs) }
            return
        }
        PlayerHelper2.loadUrl(p, url, positionMs, pendingSource, holder.isLive)
        // Live channels get 12 s to start, and movies and episodes get 20 s.
        mainHandler.postDelayed(timeoutTask, if (holder.isLive) 12_000L else 20_000L)
    }

    /** A failed stream: a live channel tries its other format, then each retry waits its RETRY_DELAYS_MS; after that the error shows. */
    fun handlePlaybackError(message: String) {
        val holder = currentEntry ?: return
        mainHandler.removeCallbacks(timeoutTask)
        // This happens only once per item, and only for a live entry with a fallback URL. The copy
        // swaps the two URLs and restarts from 0 without spending a retry.
        if (holder.isLive && !requestedFallback && holder.fallbackUrl != null) {
            requestedFallback = true
            currentEntry = holder.copy(url = holder.fallbackUrl, fallbackUrl = holder.url)
            load(0L)
            return
        }
        // With three delays, the failures that follow wait 1 s, 3 s and 5 s. The fourth failure
        // falls through to the final error below.
        if (retryIndex < RETRY_DELAYS_MS.size) {
            reconnecting = true
            showError(getString(R.string.player_reconnecting))
            mainHandler.postDelayed({
                // The identity check drops a retry whose item was replaced in the meantime. A live
                // item restarts from 0 and anything else from the current position.
                if (currentEntry === holder) load(if (holder.isLive) 0L else player?.currentPosition ?: 0L)
            }, RETRY_DELAYS_MS[retryIndex++])
            return
        }
        reconnecting = false
        player?.stop()
        watchRecord?.let { app.media.RequestLogQueue.setResultCode(it, message) }
        showError(getString(R.string.player_error, fallbackError ?: message))
    }

    /** Ends the analytics record of the item that played; a started one is queued as a success, and the queue is sent. */
    private fun finishRecord() {
        watchRecord?.let {
            it.finished = true
            // A record that never started keeps whatever result it was given. The queue is flushed
            // either way, even when there is no record.
            if (it.ok) app.media.RequestLogQueue.setResultCode(it, "")
        }
        watchRecord = null
        app.media.RequestLogQueue.flushQueue()
    }

    private fun showError(text: String) {
        errorText.text = text
        errorText.visibility = View.VISIBLE
    }

    /** Keeps the position of the current movie or episode in the watch history, for resuming. */
    fun saveProgress() {
        val entry = currentEntry?.entry ?: return
        val p = player ?: return
        if (!playbackReady) return
        // A live entry is stored unchanged. Other types get the current position, which
        // WatchEntry.progress and canResume read.
        AppSettings.addWatchEntry(if (entry.type == "live") entry else entry.copy(positionMs = p.currentPosition))
    }

    /** At the end an episode or a queued programme goes on to the next one when the auto-next chip is on; otherwise the player closes. */
    fun onPlaybackEnded() {
        saveProgress()
        finishRecord()
        val next = SelectionState.index + 1
        // Live items never advance. For example, at index 4 of 5 items, next is 5, which is out of
        // range, so the player closes.
        if (currentEntry?.isLive != true && AppSettings.autoNext.value && next < SelectionState.items.size) playIndex(next, 0L) else exitPlayer()
    }

    fun exitPlayer() {
        saveProgress()
        finish()
    }

    fun playNextChannel() = stepChannel(1)

    fun playPreviousChannel() = stepChannel(-1)

    private fun stepChannel(step: Int) {
        val size = SelectionState.items.size
        // The step wraps both ways: with 5 items, index 0 stepping -1 gives 4, and index 4
        // stepping 1 gives 0. A queue of one item or none does nothing.
        if (size > 1) playIndex((SelectionState.index + step + size) % size, 0L)
    }

    /** Opens the panel with the queue (and, for live, the categories), or closes it. */
    fun togglePlayerPanel(entry: WatchEntryHolder) {
        if (panel.isPanelVisible()) return closePlayerPanel()
        panel.items = SelectionState.items
        panel.titleText = SelectionState.sourceTitle ?: entry.entry?.title
        panel.titleView.text = panel.titleText
        panel.categoryAdapter.notifyDataSetChanged()
        panel.footerView.text = panel.timeFormat.format(System.currentTimeMillis())
        panel.categoryContainer.visibility = if (entry.isLive) View.VISIBLE else View.GONE
        panel.panelRoot.visibility = View.VISIBLE
        panel.categoryList.requestFocus()
        panel.categoryList.setSelection(SelectionState.index)
        val session = AccountSession.currentSession
        // For a live channel with a session, the category list is loaded through MemoCache under
        // one key. A failure leaves the list empty.
        if (entry.isLive && session != null) scope.launch {
            panel.selectedEntry = runCatching { app.media.MemoCache.getOrLoad("livecats") { session.getLiveCategories() } }.getOrDefault(emptyList<Any>())
            panel.itemAdapter.notifyDataSetChanged()
        }
    }

    fun closePlayerPanel() {
        panel.panelRoot.visibility = View.GONE
    }

    fun onCurrentReselected() = closePlayerPanel()

    fun onPlaylistChanged() {
        currentEntry?.let { updateInfoBox(it) }
    }

    /** Shows the title, subtitle and, for live channels, the guide of the entry for 5 s. */
    fun updateInfoBox(holder: WatchEntryHolder) {
        val entry = holder.entry
        // For example, number 12 and title News are joined by two spaces. A number of 0 or less is
        // left out.
        infoTitle.text = listOfNotNull(entry?.number?.takeIf { it > 0 }?.toString(), entry?.title).joinToString("  ")
        // Movies and episodes add the current position after the subtitle, while live shows the
        // subtitle alone.
        infoSubtitle.text = if (holder.isLive) entry?.subtitle else listOfNotNull(entry?.subtitle, player?.let { PlayerOverlay.formatTime(it.currentPosition) }).joinToString("  •  ")
        infoEpg.visibility = View.GONE
        infoBox.visibility = View.VISIBLE
        // Removing the earlier hide task restarts the timer, so every refresh keeps the box up for
        // a full 5 s.
        mainHandler.removeCallbacks(hideInfoTask)
        mainHandler.postDelayed(hideInfoTask, 5_000L)
        // Cancelling the earlier guide load stops a load for a channel already left from running
        // beside the new one.
        epgJob?.cancel()
        val session = AccountSession.currentSession
        if (holder.isLive && entry != null && session != null) epgJob = scope.launch { EpgLoader(entry.streamId, this@PlayerActivity, session).load() }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The gesture detector sees every touch, but normal dispatch still runs afterwards.
        overlay.gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While the panel shows, only BACK is handled here, and other keys get the default
        // handling.
        if (panel.isPanelVisible() && keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        val live = currentEntry?.isLive == true
        val p = player
        when (keyCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> if (live) typeDigit(keyCode - KeyEvent.KEYCODE_0) else return false
            // For movies and episodes, returning false leaves these keys to the system. For live,
            // up is the next channel and down the previous one.
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_DPAD_UP -> if (live) playNextChannel() else return false
            KeyEvent.KEYCODE_CHANNEL_DOWN, KeyEvent.KEYCODE_DPAD_DOWN -> if (live) playPreviousChannel() else return false
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> currentEntry?.let { if (live) togglePlayerPanel(it) else togglePause() }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> togglePause()
            KeyEvent.KEYCODE_CAPTIONS, KeyEvent.KEYCODE_MENU -> if (live) return false else searchSubtitles()
            KeyEvent.KEYCODE_DPAD_LEFT -> p?.seekTo(p.currentPosition - p.seekBackIncrementMs)
            KeyEvent.KEYCODE_DPAD_RIGHT -> p?.seekTo(p.currentPosition + p.seekForwardIncrementMs)
            KeyEvent.KEYCODE_BACK -> if (panel.isPanelVisible()) closePlayerPanel() else exitPlayer()
            else -> return super.onKeyDown(keyCode, event)
        }
        currentEntry?.let { if (keyCode != KeyEvent.KEYCODE_BACK) updateInfoBox(it) }
        return true
    }

    private fun togglePause() {
        val p = player ?: return
        if (p.isPlaying) p.pause() else p.play()
    }

    /** Searches subtitles for the movie or episode and lists them; the chosen one is downloaded and applied. */
    private fun searchSubtitles() {
        val holder = currentEntry ?: return
        val entry = holder.entry ?: return
        scope.launch {
            val results = try {
                withContext(Dispatchers.IO) { SubtitleSearcher(entry).search() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(this@PlayerActivity, e.message, Toast.LENGTH_LONG).show()
                return@launch
            }
            subtitleDialog = AlertDialog.Builder(this@PlayerActivity)
                .setTitle(R.string.player_subs_title)
                .setItems(results.map { "${it.language}  ·  ${it.name}" }.toTypedArray()) { _, which ->
                    scope.launch { loadSubtitle(results[which], holder) }
                }
                .show()
        }
    }

    /** Digits typed within 1.5 s of each other make one channel number, looked up in all channels. */
    private fun typeDigit(digit: Int) {
        // Only the last four digits are kept: typing 1, 2, 3, 4, 5 shows 2345.
        typedNumber = (typedNumber + digit).takeLast(4)
        numberText.text = typedNumber
        numberText.visibility = View.VISIBLE
        // Each digit cancels the pending lookup, so the 1.5 s wait starts again from the last
        // digit.
        numberJob?.cancel()
        numberJob = scope.launch {
            delay(1_500L)
            val number = typedNumber.toInt()
            typedNumber = ""
            numberText.visibility = View.GONE
            val session = AccountSession.currentSession ?: return@launch
            CategoryIndexLoader(this@PlayerActivity, number, session).load()
        }
    }

    override fun onStop() {
        saveProgress()
        super.onStop()
    }

    /** Releases the player; a P2P stream lets its engines go idle and the keep-alive service stop. */
    override fun onDestroy() {
        // Passing null removes every pending task before the player goes. This includes the
        // progress loop, the timeout, the retries, the still-watching prompt and the info hide.
        mainHandler.removeCallbacksAndMessages(null)
        scope.cancel()
        finishRecord()
        player?.release()
        player = null
        if (playedP2p) {
            stopService(Intent(this, KeepAliveService::class.java))
            LiveStreamManager.releaseSession()
            MotorController.releaseSession()
            MotorController.scope.launch { idleMotorStopper() }
        }
        super.onDestroy()
    }

    companion object {
        /** The waits before each new try of a failed stream. */
        @JvmField val RETRY_DELAYS_MS = longArrayOf(1_000L, 3_000L, 5_000L)

        /** The stream plays: the error and the timeout go, and the analytics record notes the start time. */
        @JvmStatic
        fun markPlaybackStarted(activity: PlayerActivity) {
            // Later calls for the same item change nothing, so the record's start time stays that
            // of the first start.
            if (activity.playbackReady) return
            activity.playbackReady = true
            activity.reconnecting = false
            // Resetting this gives a later failure of the same item all the retries again.
            activity.retryIndex = 0
            activity.mainHandler.removeCallbacks(activity.timeoutTask)
            activity.errorText.visibility = View.GONE
            activity.watchRecord?.let {
                it.ok = true
                it.startTime = SystemClock.elapsedRealtime()
                it.elapsedMs = it.startTime - activity.lastPlayStartTime
            }
        }

        /** The language (or else the label) of the selected track of [type]: 1 audio, 3 text; "" when none is selected. */
        @JvmStatic
        fun findTrackLabel(activity: PlayerActivity, tracks: PlayerTracks, type: Int): String =
            tracks.groups.firstOrNull { it.type == type && it.selected }?.let { it.language ?: it.label }.orEmpty()
    }
}
