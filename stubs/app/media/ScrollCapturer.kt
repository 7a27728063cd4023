package app.media

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View

// Compose UI stand-in: scroll capture of a composed view (its scroll capture callback). Nothing
// scrolls here, so a capture takes the part of the requested area that the view shows.

/** A rectangle in whole pixels, under the name scroll capture gives it. */
typealias PixelRect = IntBounds

fun IntBounds.toAndroidRect(): Rect = PlaybackUtils.toAndroidRect(this)

class ScrollCapturer(private val view: View) {
    /** Draws the shown part of the area into the session's surface and gives that part (empty when none shows). */
    suspend fun capture(session: ScrollCaptureSession, area: IntBounds): IntBounds {
        val shown = Rect(area.left, area.top, area.right, area.bottom)
        if (!shown.intersect(0, 0, view.width, view.height)) return IntBounds(0, 0, 0, 0)
        val canvas = session.surface.lockCanvas(null)
        try {
            canvas.translate(-shown.left.toFloat(), -shown.top.toFloat())
            view.draw(canvas)
        } finally {
            session.surface.unlockCanvasAndPost(canvas)
        }
        return IntBounds(shown.left, shown.top, shown.right, shown.bottom)
    }
}
