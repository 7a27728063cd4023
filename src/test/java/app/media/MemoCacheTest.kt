/*
 * Tests MemoCache, a singleton shared across tests, so clear empties it before each one. The cases
 * cover loading once per key, reloading when the cached value is an empty list, sharing one
 * running load between concurrent callers, and not caching a result whose load spanned an
 * invalidate. They also cover passing a failed load to the caller and retrying it, and eviction
 * that keeps category and all-items keys while dropping the oldest plain keys.
 */
package app.media

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class MemoCacheTest {
    @Before
    fun clear() {
        MemoCache.invalidate()
    }

    @Test
    fun loadsOnceAndServesFromCacheButReloadsEmptyLists() = runBlocking {
        var loads = 0
        // The second call is served from the cache, so the loader counts only once.
        repeat(2) { MemoCache.getOrLoad<List<String>>("live") { loads++; listOf("a") } }
        assertEquals(1, loads)
        // An empty list is loaded again on each call, taking the count from 1 to 3.
        repeat(2) { MemoCache.getOrLoad<List<String>>("empty") { loads++; emptyList<String>() } }
        assertEquals(3, loads)
    }

    @Test
    fun concurrentCallersShareTheFirstLoad() = runBlocking {
        val gate = CompletableDeferred<Unit>()
        var loads = 0
        val first = async { MemoCache.getOrLoad("k") { loads++; gate.await(); listOf(1) } }
        // yield lets the first coroutine start its load and suspend on the gate before the second
        // asks for the same key. The second caller must therefore join that load instead of
        // running its own.
        yield()
        val second = async { MemoCache.getOrLoad("k") { loads++; listOf(2) } }
        yield()
        gate.complete(Unit)
        assertEquals(listOf(1), first.await())
        // Both callers receive the same list instance, and the second loader never runs.
        assertSame(first.await(), second.await())
        assertEquals(1, loads)
    }

    @Test
    fun resultLoadedAcrossAnInvalidateIsNotCached() = runBlocking {
        // The loader invalidates the cache while it runs. Its value still reaches the caller, but
        // nothing is stored for the key.
        val value = MemoCache.getOrLoad("k") { MemoCache.invalidate(); listOf(1) }
        assertEquals(listOf(1), value)
        assertNull(MemoCache.peek("k"))
    }

    @Test
    fun failedLoadReachesTheCallerAndIsRetriedNextTime() = runBlocking {
        try {
            MemoCache.getOrLoad<List<Int>>("k") { throw IllegalStateException("down") }
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("down", e.message)
        }
        // The failure was not stored, so the next call loads again and returns the new value.
        assertEquals(listOf(2), MemoCache.getOrLoad("k") { listOf(2) })
    }

    @Test
    fun evictionSparesAllAndCategoryKeys() {
        MemoCache.put(listOf(0), "cats:live")
        MemoCache.put(listOf(0), "__all__live")
        // Forty plain keys push the cache past its limit. The oldest plain keys k0 and k1 go
        // first, while the newest, k39, and both prefixed keys stay.
        for (i in 0 until 40) MemoCache.put(listOf(i), "k$i")
        assertEquals(listOf(0), MemoCache.peek("cats:live"))
        assertEquals(listOf(0), MemoCache.peek("__all__live"))
        assertNull(MemoCache.peek("k0"))
        assertNull(MemoCache.peek("k1"))
        assertEquals(listOf(39), MemoCache.peek("k39"))
    }
}
