package app.media

import app.tela.player.player.PlayerActivity

/** What the overlay needs to know of the player screen: live channels get the controls, other items toggle pause on a tap. */
class PlayerState(val activity: PlayerActivity) {
    val isFragmentPlaying: Boolean get() = activity.currentEntry?.isLive == true

    fun isPanelVisible() = activity.panel.isPanelVisible()

    fun hidePanel() = activity.closePlayerPanel()

    /** Runs the screen's input mutations one at a time (UserInputSender). */
    val mutex = MutatorMutex()
}

/** Play and pause of the screen's player, for the overlay. */
class PlayerViewController(val activity: PlayerActivity) {
    val isPlaying: Boolean get() = activity.player?.isPlaying == true

    fun pause() {
        activity.player?.pause()
    }

    fun resume(positionMs: Long) {
        activity.player?.let { it.seekTo(positionMs); it.play() }
    }

    fun currentPosition(): Long = activity.player?.currentPosition ?: 0L
}

enum class ScrollMode { NONE }

/** Taps on the video go to the overlay. */
class OverlayGestureListener(private val overlay: PlayerOverlay) : android.view.GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: android.view.MotionEvent) = true

    override fun onSingleTapConfirmed(e: android.view.MotionEvent): Boolean {
        overlay.handleTap()
        return true
    }
}
