/*
 * Checks that LazyValue runs its initializer only on the first getValue and caches the result for
 * later calls, and that toString reports the uninitialized state without running the initializer.
 */
package app.media

import org.junit.Assert.assertEquals
import org.junit.Test

class LazyValueTest {
    @Test
    fun initializerRunsOnceAndToStringDoesNotForceIt() {
        var runs = 0
        val lazy: ValueSource = LazyValue(Action { ++runs })
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        assertEquals(0, runs)
        assertEquals(1, lazy.getValue())
        assertEquals(1, lazy.getValue())
        assertEquals("1", lazy.toString())
        assertEquals(1, runs)
    }
}
