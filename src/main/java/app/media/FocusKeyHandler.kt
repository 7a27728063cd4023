/*
 * Handles key-driven focus moves for a host view, or runs an action on that view's thread, chosen
 * by kind. For keys, handleKey maps the key code to a FocusMove and passes it to the focus owner's
 * c. If c returns false and the move is Tab or Shift+Tab, it searches the Android view tree for
 * the next focusable view outside the host, then falls back to the focus owner's a and c.
 */
package app.media

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusOwnerImpl

class FocusKeyHandler(private val view: HoverView, private val kind: Int) : LambdaBase(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> handleKey(p1 as KeyInput)
            else -> {
                val action = p1 as () -> Unit
                val handler = view.getHandler()
                // The action runs at once when the caller is already on the view's looper, and is
                // posted otherwise.
                if (handler?.looper === Looper.myLooper()) {
                    action.invoke()
                } else {
                    view.handler?.post(BottomListener(action, 1))
                }
                Unit
            }
        }
    }

    private fun handleKey(keyEvent: KeyInput): Boolean {
        val nativeEvent = keyEvent.nativeEvent
        val key = KeyUtils.keyToLong(nativeEvent.getKeyCode())
        // Unrecognized keys return false before any focus work is done.
        val direction = when {
            key.matches(KeyCodes.TAB) -> FocusMove(if (nativeEvent.isShiftPressed) 2 else 1)
            key.matches(KeyCodes.RIGHT) -> FocusMove(4)
            key.matches(KeyCodes.LEFT) -> FocusMove(3)
            key.matches(KeyCodes.UP) || key.matches(KeyCodes.PAGE_UP) -> FocusMove(5)
            key.matches(KeyCodes.DOWN) || key.matches(KeyCodes.PAGE_DOWN) -> FocusMove(6)
            key.matches(KeyCodes.CENTER) || key.matches(KeyCodes.ENTER) || key.matches(KeyCodes.NUMPAD_ENTER) -> FocusMove(7)
            key.matches(KeyCodes.BACK) || key.matches(KeyCodes.ESCAPE) -> FocusMove(8)
            else -> return false
        }
        // Only events whose type code is 2 move focus; any other type returns false, even for a
        // mapped key.
        if (ArraysUtil.eventType(nativeEvent) != 2) {
            return false
        }
        val focusedView = view.focusBounds()
        // A null result from c counts as handled, as does true.
        if ((view.focusOwner as FocusOwnerImpl).c(direction.value, focusedView, FocusCallback(direction, 1)) ?: true) {
            return true
        }
        val focusDirection = direction.value
        // Past this point only Tab (1) and Shift+Tab (2) continue; other directions that c
        // declined return false.
        if (focusDirection != 1 && focusDirection != 2) {
            return false
        }
        val i = ResultUtils.toViewDirection(direction.value) ?: throw IllegalStateException("Invalid focus direction")
        val rect = if (focusedView != null) PlaybackUtils.toIntRect(focusedView) else null
        if (rect == null) {
            throw IllegalStateException("Invalid rect")
        }
        // Find the next focusable view outside this one
        var view3 = view as View?
        label0@ while (true) {
            if (view3 == null) {
                view3 = null
                break
            }
            // Each search starts from the last candidate, and the loop ends when the search yields
            // null or the host itself.
            view3 = FocusFinder.getInstance().findNextFocus(view.getRootView() as ViewGroup, view3, i)
            if (view3 == null || view3 === view) {
                break
            }
            var parent = view3.parent
            while (parent != null) {
                if (parent === view) {
                    // A candidate with the host among its ancestors lies inside it, so the search
                    // resumes from that candidate.
                    continue@label0
                }
                parent = parent.parent
            }
            break
        }
        if (view3 === view) {
            view3 = null
        }
        if (view3 != null && ResultUtils.requestFocus(view3, i, rect)) {
            return true
        }
        // When a returns false the method returns true; otherwise c is tried again with no focused
        // rect.
        if (!(view.focusOwner as FocusOwnerImpl).a(direction.value, false, false)) {
            return true
        }
        return (view.focusOwner as FocusOwnerImpl).c(direction.value, null, FocusCallback(direction, 0)) ?: true
    }
}
