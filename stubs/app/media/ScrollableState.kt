package app.media

import kotlin.coroutines.CoroutineContext

// Compose foundation stand-in: the scroll and fling types of the scrolling logic (FlingHelper).
// Nothing is laid out here, so no scroll moves content; the types carry the app code's calls.

/** The density of a scope (the app's DensityScope under Compose's name). */
typealias Density = DensityScope

/** The axis a scroll runs along. */
enum class Axis { Horizontal, Vertical }

/** How urgently a scroll takes over from one already running. */
enum class DispatcherType { Default, UserInput, PreventUserInput }

/** Scrolls by a distance and gives the distance consumed. */
fun interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** Something that scrolls: a block gets a scope to scroll in, one block at a time. */
interface ScrollableState {
    suspend fun scroll(priority: DispatcherType, block: suspend ScrollScope.() -> Unit)
}

/** A fling behaviour: flings a scope from a velocity in its motion context and gives the velocity left. */
interface ScrollConfig {
    val motionContext: CoroutineContext
    suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Float
}

/** The nested-scroll side of a scroll (source 1 is a drag, 2 a fling), offsets in and out. */
interface ScrollSession {
    fun scrollBy(offset: Long, source: Int): Long
}

/** A nested scroll node's dispatcher: node is the node it belongs to; a parent takes part before and after each scroll. */
open class ScrollParams(var node: BaseNode? = null) {
    open fun onPreScroll(source: Int, available: Long): Long = 0L
    open fun onPostScroll(source: Int, consumed: Long, available: Long): Long = 0L
}

/** The velocity left after a fling. */
data class FlingResult(val velocity: Long)

/** The nested scroll scope of a scrolling logic (helper): scrolls through it, and flings with its fling behaviour. */
class AnimatorHolder(@JvmField val helper: FlingHelper) : ScrollSession {
    override fun scrollBy(offset: Long, source: Int): Long =
        FlingHelper.computeFling(helper, helper.latestScope, offset, source)

    suspend fun fling(velocity: Long): Long {
        val axisVelocity = with(helper) { velocity.axisValue() }
        val left = helper.flingBehavior.performFling(ScrollScopeAdapter(helper, this), axisVelocity)
        return if (helper.axis == Axis.Horizontal) Velocity2D.copy(velocity, x = left) else Velocity2D.copy(velocity, y = left)
    }
}

/** The drag callbacks of a scrolling logic. */
class DragCallback(val helper: FlingHelper)

/** A scope that scrolls along the helper's axis through a nested scroll session, as a fling (source 2). */
class ScrollScopeAdapter(private val helper: FlingHelper, private val session: ScrollSession) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = with(helper) {
        signedDelta(session.scrollBy(reverseIfNeeded(Offset(pixels)), 2).let { reverseIfNeeded(it) }.axisValue())
    }
}

/** Runs a fling of the behaviour on the scope from the initial velocity; gives the velocity left. */
class FlingTask(
    private val initial: Float,
    private val fling: ScrollConfig,
    private val scope: ScrollScope,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any = fling.performFling(scope, initial)
}

/** A velocity as two floats packed in one long (x high, y low), like an offset. */
object Velocity2D {
    fun x(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())
    fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())
    fun copy(velocity: Long, x: Float = x(velocity), y: Float = y(velocity)): Long = StringResolverCompose.offset(x, y)
}

/** Holds a velocity that a fling reads and replaces with what is left. */
class VelocityHolder(var velocity: Long)
