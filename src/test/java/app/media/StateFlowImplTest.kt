/*
 * Checks StateFlowImpl's collection and StateFlowAdapter's fusing. Three recorders collect one
 * flow while its value is set, and each must see the starting value and then each real change
 * exactly once. The adapter test checks which buffer requests return the adapter itself and which
 * wrap it in a FusedFlow.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.EmptyCoroutineContext

// Under Robolectric: cancelling a coroutine reaches Android classes, which fail outside it.
@RunWith(RobolectricTestRunner::class)
class StateFlowImplTest {
    /**
     * Collector that appends every emitted value, null included, to seen in arrival order.
     */
    private class Recorder(val seen: MutableList<Any?> = mutableListOf()) : ObserverScope<Any?> {
        override suspend fun emit(value: Any?) {
            seen += value
        }
    }

    @Test
    fun collectorsGetTheValueThenEachChangeButNoRepeats() = runBlocking {
        val flow = StateFlowImpl<Any?>("a")
        val recorders = List(3) { Recorder() }
        // Dispatchers.Unconfined starts each collector at once in the current thread, running it
        // up to its first suspension before the assignments below.
        val jobs = recorders.map { launch(Dispatchers.Unconfined) { flow.collect(it) } }
        // Assigning the value the flow already holds must not emit, so "a" is seen only once.
        flow.value = "a"
        flow.value = null
        flow.value = "b"
        yield()
        // runBlocking waits for every child it launched, so the collectors are cancelled before
        // the test body ends.
        jobs.forEach { it.cancel() }
        recorders.forEach { assertEquals(listOf("a", null, "b"), it.seen) }
        assertEquals("b", flow.value)
    }

    @Test
    fun fusingKeepsTheStateFlowUnlessItAsksForRealBuffering() {
        val adapter = StateFlowAdapter(StateFlowImpl<Any?>(0))
        // A context with no elements of its own, delegating to EmptyCoroutineContext, that also
        // has the CoroutineContext2 type that fuse takes.
        val context = object : CoroutineContext2, kotlin.coroutines.CoroutineContext by EmptyCoroutineContext {}
        assertSame(adapter, adapter.fuse(context, 1, BufferOverflow.DROP_OLDEST))
        assertSame(adapter, adapter.fuse(context, -3, BufferOverflow.SUSPEND))
        // A capacity of 64 with SUSPEND needs a real buffer, so a separate FusedFlow is returned.
        assertTrue(adapter.fuse(context, 64, BufferOverflow.SUSPEND) is FusedFlow)
    }
}
