/*
 * Checks FocusKeyHandler on a HoverView that hosts two focusable Text items, Live and Movies, in a
 * Robolectric activity. Non-focus keys and key-up events return false, so they are left to other
 * handlers. A focus key on key down moves focus and returns true, which the test checks through
 * the text of the focused node. The host is disposed at the end.
 */
package app.media

import android.app.Activity
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FocusKeyHandlerTest {
    /**
     * Wraps a platform KeyEvent with zero times and a repeat count of zero. The action defaults to
     * key down and the meta state to none.
     */
    private fun key(code: Int, action: Int = KeyEvent.ACTION_DOWN, meta: Int = 0) =
        KeyInput(KeyEvent(0, 0, action, code, 0, meta))

    @Test
    fun focusKeysMoveFocusOnKeyDownAndOtherKeysPassOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = HoverView(activity, ContentLambda(1, BinaryOperation { composer, _ ->
            for (label in listOf("Live", "Movies")) {
                TextComposable.Text(label, ModifierElement(ModifierElement.FOCUSABLE), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
            }
            null
        }, true))
        val handler = FocusKeyHandler(host, 0)

        assertEquals(false, handler.invoke(key(KeyEvent.KEYCODE_A)))
        assertEquals(false, handler.invoke(key(KeyEvent.KEYCODE_TAB, KeyEvent.ACTION_UP)))
        // With nothing focused yet, Tab focuses the first item, Live.
        assertEquals(true, handler.invoke(key(KeyEvent.KEYCODE_TAB)))
        assertEquals("Live", host.focusedNode.findTextNode())
        assertEquals(true, handler.invoke(key(KeyEvent.KEYCODE_DPAD_DOWN)))
        assertEquals("Movies", host.focusedNode.findTextNode())
        // At the last node a focus search fails, and only Tab falls back to the platform search.
        assertEquals(false, handler.invoke(key(KeyEvent.KEYCODE_DPAD_DOWN)))
        // Shift+Tab moves focus back from Movies to Live.
        assertEquals(true, handler.invoke(key(KeyEvent.KEYCODE_TAB, meta = KeyEvent.META_SHIFT_ON)))
        assertEquals("Live", host.focusedNode.findTextNode())
        host.dispose()
    }

    /**
     * Searches depth-first: a node's own text, otherwise the first text found among its children
     * in order, and null if there is none.
     */
    private fun ComposeNode.findTextNode(): String? = text ?: children.firstNotNullOfOrNull { it.findTextNode() }
}
