/*
 * Builds the player's touch overlay in code. It is a full-screen FrameLayout holding back, lock,
 * previous, next and list buttons, two seek-time labels and a centred hint box with a progress
 * bar. Taps go through handleTap, which toggles playback, the panel or the controls depending on
 * the lock flag and PlayerState. The gesture listener is built around this instance. Every timed
 * hide is a Runnable posted on one main-thread Handler, and each is removed before it is reposted,
 * so only one pending copy exists and repeated taps restart the timer instead of stacking it.
 */
package app.media

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.fluxoplay.tv.R
import app.tela.player.player.PlayerActivity
import kotlin.math.roundToInt

/**
 * PlayerOverlay — ui de controle do player com tap/swipe/botões
 * usa PlayerState pra estado e PlayerViewController pra execução
 */
class PlayerOverlay(
    val activity: PlayerActivity,
    val playerView: PlayerViewController,
    val playerState: PlayerState
) {
    /**
     * All delayed hide tasks are posted here, so they run on the UI thread, where views may be
     * changed.
     */
    val handler = Handler(Looper.getMainLooper())
    val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val ytRed = Color.parseColor("#12A866")

    // --- views do overlay ---
    val backButton: TextView
    @JvmField val lockButton: TextView
    val previousButton: TextView
    val nextButton: TextView
    val listButton: TextView
    val hintText: TextView
    val hintProgress: ProgressBar
    /**
     * The hint box is made visible by showSeekHint and faded out by either of the two hint
     * Runnables.
     */
    @JvmField val hintLayout: LinearLayout
    @JvmField val leftSeekLabel: TextView
    @JvmField val rightSeekLabel: TextView
    val rootLayout: FrameLayout

    // --- estado interno do overlay ---
    @JvmField var controlsLocked = false
    /**
     * True while the full control set is visible. handleTap uses it to choose between hiding and
     * showing.
     */
    var controlsShown = false
    @JvmField var seekStepMs = 0
    @JvmField var seekDirection = 0
    var scrollMode = ScrollMode.NONE
    var lastSeekPosition = -1L
    var pendingDragMode = 0
    var startFraction = 0f
    var currentFraction = 0f
    var volumeLevel = 0.5f
    var lastTapTime = 0L

    val hideControlsTask: Runnable
    val hideButtonsTask: Runnable
    val hideHintTask: Runnable
    val hideHintRunnable: Runnable
    val gestureDetector: GestureDetector
    /**
     * The platform's minimum finger movement, in pixels, before a touch counts as a scroll rather
     * than a tap.
     */
    val touchSlop: Int

    init {
        // While this activity is in front, the hardware volume keys adjust the music stream.
        activity.volumeControlStream = AudioManager.STREAM_MUSIC

        backButton = createButton("←", 48, 22f) { activity.exitPlayer() }
        backButton.contentDescription = activity.getString(R.string.player_cd_back)
        lockButton = createButton("🔓", 48, 18f) {
            // controlsLocked flips before hideControls runs, so the lock button stays visible
            // while the others hide. After 3 s, hideButtonsTask hides the back button and keeps
            // the lock button shown. Unlocking only swaps the icon and leaves the button
            // visibility as it is.
            controlsLocked = !controlsLocked
            if (controlsLocked) {
                hideControls()
                lockButton.text = "🔒"
                handler.removeCallbacks(hideButtonsTask)
                handler.postDelayed(hideButtonsTask, 3000)
            } else lockButton.text = "🔓"
        }
        lockButton.contentDescription = activity.getString(R.string.player_cd_lock)
        previousButton = createButton("◀", 64, 26f) { activity.playPreviousChannel() }
        previousButton.contentDescription = activity.getString(R.string.player_cd_previous)
        nextButton = createButton("▶", 64, 26f) { activity.playNextChannel() }
        nextButton.contentDescription = activity.getString(R.string.player_cd_next)

        // Pill-shaped list button. A click does nothing when the activity has no current entry.
        listButton = TextView(activity).apply {
            text = activity.getString(R.string.player_list_button)
            setTextColor(Color.WHITE); textSize = 16f; typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER; minHeight = dp(48); setPadding(dp(24), 0, dp(24), 0)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC0A5A3A")); cornerRadius = dp(24).toFloat()
            }
            visibility = View.GONE
            isClickable = true
            setOnClickListener {
                (activity.currentEntry)?.let { activity.togglePlayerPanel(it) }
            }
        }

        hintText = TextView(activity).apply {
            setTextColor(Color.WHITE); textSize = 16f; typeface = Typeface.DEFAULT_BOLD; gravity = Gravity.CENTER
        }
        // A range of 0..1000 lets showSeekHint map a 0..1 fraction in thousandths, e.g. 0.4567
        // becomes 457.
        hintProgress = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 1000; progressTintList = ColorStateList.valueOf(ytRed)
        }
        hintLayout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL; setPadding(dp(18), dp(12), dp(18), dp(12))
            background = GradientDrawable().apply { setColor(Color.parseColor("#CC0B110E")); cornerRadius = dp(14).toFloat() }
            addView(hintText)
            addView(hintProgress, LinearLayout.LayoutParams(dp(150), dp(6)).apply { topMargin = dp(8) })
            visibility = View.GONE
        }

        leftSeekLabel = createTimeLabel()
        rightSeekLabel = createTimeLabel()

        // Children draw in the order they are added. The label row goes first, the buttons over
        // it, and the hint box last, so it sits on top.
        rootLayout = FrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            addView(LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                // Each label cell has zero width and weight 1, so the row splits into equal left
                // and right halves, with a label centred in each.
                addView(FrameLayout(activity).apply { addView(leftSeekLabel, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)) },
                    LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT, 1f))
                addView(FrameLayout(activity).apply { addView(rightSeekLabel, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)) },
                    LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT, 1f))
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(backButton, FrameLayout.LayoutParams(dp(48), dp(48), Gravity.TOP or Gravity.START).apply { setMargins(dp(12), dp(12), 0, 0) })
            addView(lockButton, FrameLayout.LayoutParams(dp(48), dp(48), Gravity.TOP or Gravity.END).apply { setMargins(0, dp(12), dp(12), 0) })
            addView(previousButton, FrameLayout.LayoutParams(dp(64), dp(64), Gravity.CENTER_VERTICAL or Gravity.START).apply { marginStart = dp(48) })
            addView(nextButton, FrameLayout.LayoutParams(dp(64), dp(64), Gravity.CENTER_VERTICAL or Gravity.END).apply { marginEnd = dp(48) })
            addView(listButton, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = dp(20) })
            addView(hintLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

        hideControlsTask = ViewActionTask(this, 0)
        // When unlocked, this marks the controls hidden and sets all five buttons to GONE. When
        // locked, it skips previous, next and list, hides back and lock, then makes lock visible
        // again. The net result is that only the lock button stays on screen.
        hideButtonsTask = Runnable {
            if (!controlsLocked) controlsShown = false
            for (v in listOf(backButton, lockButton, previousButton, nextButton, listButton)) {
                if (controlsLocked && v !== lockButton && v !== backButton) continue
                v.visibility = View.GONE
            }
            if (controlsLocked) lockButton.visibility = View.VISIBLE
        }
        // A quick shrink and fade. showSeekHint cancels it and resets scale and alpha, so a hint
        // shown mid-animation comes back at full size.
        hideHintTask = Runnable {
            hintLayout.animate().alpha(0f).scaleX(0.92f).scaleY(0.92f).setDuration(180)
                .withEndAction(ViewActionTask(this, 3)).start()
        }
        // A slide-down fade. The end action sets GONE and puts translationY back to 0, ready for
        // the next hint.
        hideHintRunnable = Runnable {
            hintLayout.animate().alpha(0f).translationY(dp(30).toFloat()).setDuration(220)
                .withEndAction { hintLayout.visibility = View.GONE; hintLayout.translationY = 0f }.start()
        }
        touchSlop = ViewConfiguration.get(activity).scaledTouchSlop

        gestureDetector = GestureDetector(activity, OverlayGestureListener(this))
        // With long press turned off, holding a finger still never fires onLongPress.
        gestureDetector.setIsLongpressEnabled(false)
    }

    /**
     * Draws edge to edge and hides the status and navigation bars. A swipe from the edge shows
     * them briefly, and then they hide again on their own.
     */
    fun hideSystemBars() {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero, e.g. 18 dp at
     * density 2.75 gives 49.5, which becomes 49.
     */
    fun dp(v: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), activity.resources.displayMetrics).toInt()

    /**
     * A round, semi-transparent button that starts GONE until showControls runs. sizeDp sets only
     * the minimum size; the layout params in rootLayout fix the final size.
     */
    fun createButton(text: String, sizeDp: Int, textSizeSp: Float, onClick: () -> Unit) = TextView(activity).apply {
        this.text = text; setTextColor(Color.WHITE); textSize = textSizeSp; typeface = Typeface.DEFAULT_BOLD; gravity = Gravity.CENTER
        minWidth = dp(sizeDp); minHeight = dp(sizeDp); background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.parseColor("#99000000")) }
        visibility = View.GONE; isClickable = true; setOnClickListener { onClick() }
    }
    fun createTimeLabel(): TextView {
        return TextView(activity).apply {
            setTextColor(Color.WHITE)
            textSize = 18f
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setPadding(dp(20), dp(14), dp(20), dp(14))
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#66FFFFFF"))
            }
            visibility = View.GONE
        }
    }

    fun handleTap() {
        // While locked, a tap only reveals the lock button for 3 s. Playback, the panel and the
        // other buttons are left untouched.
        if (controlsLocked) {
            lockButton.visibility = View.VISIBLE
            handler.removeCallbacks(hideButtonsTask)
            handler.postDelayed(hideButtonsTask, 3000)
            return
        }

        val state = playerState
        // modo audio ou fragmento fechado: play/pause direto
        if (!state.isFragmentPlaying) {
            // Outside fragment playback, a tap first closes an open panel. Only when no panel is
            // open does it toggle pause and resume, resuming from the current position.
            if (state.isPanelVisible()) { state.activity.closePlayerPanel(); return }
            if (playerView.isPlaying) playerView.pause() else playerView.resume(playerView.currentPosition())
            return
        }
        // painel aberto: sempre fecha
        if (state.isPanelVisible()) {
            state.activity.closePlayerPanel()
            return
        }
        // controles visiveis: ta sempre fechando
        if (controlsShown) {
            hideControls()
            return
        }
        // controles escondidos: manda exibir
        showControls()
    }

    /**
     * Shows all five buttons, refreshes the info box when there is a current entry, and restarts
     * the 4 s auto-hide timer.
     */
    fun showControls() {
        controlsShown = true
        for (v in listOf(backButton, lockButton, previousButton, nextButton, listButton)) v.visibility = View.VISIBLE
        val owner = playerState.activity
        owner.currentEntry?.let { owner.updateInfoBox(it) }
        handler.removeCallbacks(hideControlsTask); handler.postDelayed(hideControlsTask, 4000)
    }

    fun hideControls() {
        // The pending auto-hide is cancelled first, so it cannot fire later and undo a show that
        // happens afterward.
        handler.removeCallbacks(hideControlsTask); controlsShown = false
        for (v in listOf(backButton, previousButton, nextButton, listButton)) v.visibility = View.GONE
        if (!controlsLocked) lockButton.visibility = View.GONE
        // fecha painel junto com os controles
        if (playerState.isFragmentPlaying) {
            playerState.hidePanel()
        }
    }

    /**
     * Cancels both pending hide Runnables and any running animation, then resets alpha, scale and
     * translation, since a half-finished fade would otherwise leave the box shrunk or see-through.
     * No hide is scheduled here. The fraction is clamped, e.g. 1.3 gives 1000 and -0.2 gives 0.
     */
    fun showSeekHint(text: String, fraction: Float) {
        handler.removeCallbacks(hideHintRunnable); handler.removeCallbacks(hideHintTask); hintText.text = text
        hintLayout.animate().cancel()
        hintLayout.alpha = 1f; hintLayout.scaleX = 1f; hintLayout.scaleY = 1f; hintLayout.translationY = 0f
        hintProgress.progress = (fraction.coerceIn(0f, 1f) * 1000).roundToInt()
        hintLayout.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Integer division drops the milliseconds, and hours appear only from one hour up. For
         * example, 3725000 ms is 3725 s, which shows as 1:02:05, and 65000 ms shows as 1:05.
         */
        fun formatTime(ms: Long): String {
            val s = ms / 1000; val h = s / 3600; val m = (s % 3600) / 60; val sec = s % 60
            return if (h > 0) "%d:%02d:%02d".format(h, m, sec) else "%d:%02d".format(m, sec)
        }
    }
}
