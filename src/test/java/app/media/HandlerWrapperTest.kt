/*
 * Checks that HandlerWrapper.obtainMessage hands back the same message object after the previous
 * one has been sent, and that both sends reach the wrapped main-looper Handler in order, each with
 * its own payload.
 */
package app.media

import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HandlerWrapperTest {
    @Test
    fun sentMessageReachesTheHandlerAndItsWrapperIsReused() {
        val received = mutableListOf<Any?>()
        val wrapper = HandlerWrapper(Handler(Looper.getMainLooper()) { received += it.obj; true })
        val first = wrapper.obtainMessage(7, "a")
        first.sendToTarget()
        val second = wrapper.obtainMessage(7, "b")
        assertSame(first, second)
        second.sendToTarget()
        // Delivery waits until the main looper runs, which idleMainLooper makes happen here.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("a", "b"), received)
    }
}
