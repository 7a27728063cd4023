package app.media

import org.junit.Assert.assertEquals
import org.junit.Test

class FlingHelperTest {
    private fun helper(axis: Axis, reversed: Boolean) =
        FlingHelper(object : ScrollableState {
            override suspend fun scroll(priority: DispatcherType, block: suspend ScrollScope.() -> Unit) {}
        }, object : ScrollConfig {
            override val motionContext = kotlin.coroutines.EmptyCoroutineContext
            override suspend fun performFling(scope: ScrollScope, initialVelocity: Float) = initialVelocity
        }, DensityScale(), axis, reversed, ScrollParams())

    private fun scope(take: (Float) -> Float) = object : ScrollScope() {
        override fun scrollBy(pixels: Float) = take(pixels)
    }

    @Test
    fun scrollsOnlyAlongItsAxisAndReportsTheConsumedPartInTheCallersDirection() {
        val halfTaken = scope { it / 2 }
        val vertical = helper(Axis.Vertical, false)
        val consumed = FlingHelper.computeFling(vertical, halfTaken, StringResolverCompose.offset(30f, 40f), 1)
        assertEquals(0f, SpringMath.getX(consumed), 0f)
        assertEquals(20f, SpringMath.getY(consumed), 0f)

        val reversed = helper(Axis.Horizontal, true)
        var asked = 0f
        val reversedConsumed = FlingHelper.computeFling(reversed, scope { asked = it; it }, StringResolverCompose.offset(30f, 40f), 1)
        assertEquals(-30f, asked, 0f)
        assertEquals(30f, SpringMath.getX(reversedConsumed), 0f)
        assertEquals(0f, SpringMath.getY(reversedConsumed), 0f)
    }
}
