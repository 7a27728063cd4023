/*
 * Checks PositionSeeker, which finds a target title in a programme list and moves ItemFocusState's
 * focus to it. When the auto-play state is true, it also scrolls the ListState.
 */
package app.media

import androidx.compose.runtime.State
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PositionSeekerTest {
    /**
     * Wraps a fixed value in a Compose State, so the seeker reads constant inputs.
     */
    private fun <T> state(value: T) = object : State<T> {
        override fun getValue(): T = value
    }

    private fun program(title: String) = Program(title, "", 0L, 0L, null, false)

    @Test
    fun targetProgrammeBecomesTheFocusedItemAndIsScrolledNearWhenNotShown() = runBlocking {
        val focus = ItemFocusState(MutableIntState(0), 0)
        val list = ListState(0, 0)
        val programmes = state(listOf("A", "B", "C", "D", "E", "F").map(::program))
        PositionSeeker(focus, list, state("F"), programmes, state(true)).run()
        // F sits at index 5, and the list's first visible item moves from 0 to 2.
        assertEquals(5, focus.focusedIndex)
        assertEquals(2, list.firstVisibleItemIndex)
        // Without auto play only the focus moves; an unknown title changes nothing.
        PositionSeeker(focus, list, state("B"), programmes, state(false)).run()
        assertEquals(1, focus.focusedIndex)
        assertEquals(2, list.firstVisibleItemIndex)
        PositionSeeker(focus, list, state("Z"), programmes, state(true)).run()
        assertEquals(1, focus.focusedIndex)
    }
}
