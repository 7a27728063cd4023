/*
 * Exercises IntDeque in two ways. As a ring of ints, it grows when full and lays its elements out
 * again from index 0. As a registry of position and distance pairs, mask counts the stored pairs,
 * unused slots hold -1, negative input is refused, and collectPrefetchPositions fills it from a
 * RecyclerView layout.
 */
package app.media

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IntDequeTest {
    @Test
    fun fullRingDoublesAndUnrollsFromTheHead() {
        val deque = IntDeque()
        // Starting head and tail at 3 makes the eight values wrap past the end of the ring. When
        // the ring is full it doubles to 16 slots (mask 15). The copy starts at the head, so the
        // values end up in order at 0..7 with head 0 and tail 8.
        deque.head = 3
        deque.tail = 3
        for (v in 0..7) deque.addLast(v)
        assertArrayEquals(intArrayOf(0, 1, 2, 3, 4, 5, 6, 7), deque.elements.copyOf(8))
        assertEquals(0, deque.head)
        assertEquals(8, deque.tail)
        assertEquals(15, deque.mask)
    }

    @Test
    fun prefetchPairsGrowAndNegativeValuesAreRefused() {
        val registry = IntDeque(0)
        registry.addItem(5, 10)
        // Each addItem takes two slots, position then distance. The unused pair of the four-slot
        // array stays -1.
        assertArrayEquals(intArrayOf(5, 10, -1, -1), registry.elements)
        registry.addItem(6, 20)
        registry.addItem(7, 30)
        // The third pair needs slots 4 and 5, so the array doubles from 4 to 8. Here mask counts
        // the three pairs rather than masking an index.
        assertEquals(8, registry.elements.size)
        assertEquals(3, registry.mask)
        assertTrue(runCatching { registry.addItem(-1, 0) }.exceptionOrNull() is IllegalArgumentException)
        assertTrue(runCatching { registry.addItem(0, -1) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun initialPrefetchWaitsForPendingUpdatesAndGrowsTheViewCache() {
        val list = RecyclerView()
        list.mAdapter = object : RecyclerView.Adapter() {
            override fun getItemCount() = 10
        }
        list.mLayout = object : PrefetchLayout() {
            override fun collectInitialPrefetchPositions(itemCount: Int, registry: Any?) {
                (registry as IntDeque).addItem(0, 0)
                registry.addItem(1, 0)
            }
        }
        val registry = IntDeque(0)
        list.mAdapterHelper.pendingUpdates.add(Any())
        // While the adapter helper has a pending update, collection adds no pairs and mask stays
        // 0.
        registry.collectPrefetchPositions(list, true)
        assertEquals(0, registry.mask)
        list.mAdapterHelper.pendingUpdates.clear()
        registry.collectPrefetchPositions(list, true)
        assertEquals(2, registry.mask)
        assertEquals(2, list.mLayout.prefetchMaxCountObserved)
        assertTrue(list.mLayout.prefetchMaxObservedInInitialPrefetch)
        // With the two prefetched positions, the layout records a maximum of 2 during an initial
        // prefetch, and the recycler's view cache maximum becomes 4.
        assertEquals(4, list.mRecycler.mViewCacheMax)
    }
}
