/*
 * Runs a single fling along the track's axis. It takes the matching component, runs the track's
 * fling behaviour in its motion context through a scroll adapter, and writes what remains back
 * into that axis of the holder's velocity.
 */
package app.media

import kotlinx.coroutines.withContext

class ScrollAnimator(
    private val track: FlingHelper,
    private val target: VelocityHolder,
    private val duration: Long,
) : suspend (ScrollSession) -> Unit {

    override suspend fun invoke(session: ScrollSession) {
        val orientation = Axis.Horizontal
        val adapter = ScrollScopeAdapter(track, session)
        val fling = track.flingBehavior
        val start = target.velocity
        // Only the axis matching the track's orientation is flung; signedDelta applies to the
        // input and again to the result.
        val initial = track.signedDelta(
            if (track.axis == orientation) Velocity2D.x(duration) else Velocity2D.y(duration)
        )
        val result = withContext(fling.motionContext, FlingTask(initial, fling, adapter))
        val remaining = track.signedDelta((result as Number).toFloat())
        // The other component keeps the value read before the fling.
        target.velocity = if (track.axis == orientation) {
            Velocity2D.copy(start, x = remaining)
        } else {
            Velocity2D.copy(start, y = remaining)
        }
    }
}
