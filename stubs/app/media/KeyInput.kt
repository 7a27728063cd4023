package app.media

import android.view.KeyEvent

// Compose UI stand-in: key events as the focus key handler reads them.

/** A key event of the composition, wrapping the platform one. */
class KeyInput(val nativeEvent: KeyEvent)

/** A key as Compose packs it: the key code in the high 32 bits. */
object KeyUtils {
    @JvmStatic
    fun keyToLong(keyCode: Int): Long = keyCode.toLong() shl 32
}

/** The keys that move focus, packed as KeyUtils packs them. */
object KeyCodes {
    val TAB = KeyUtils.keyToLong(KeyEvent.KEYCODE_TAB)
    val RIGHT = KeyUtils.keyToLong(KeyEvent.KEYCODE_DPAD_RIGHT)
    val LEFT = KeyUtils.keyToLong(KeyEvent.KEYCODE_DPAD_LEFT)
    val UP = KeyUtils.keyToLong(KeyEvent.KEYCODE_DPAD_UP)
    val DOWN = KeyUtils.keyToLong(KeyEvent.KEYCODE_DPAD_DOWN)
    val PAGE_UP = KeyUtils.keyToLong(KeyEvent.KEYCODE_PAGE_UP)
    val PAGE_DOWN = KeyUtils.keyToLong(KeyEvent.KEYCODE_PAGE_DOWN)
    val CENTER = KeyUtils.keyToLong(KeyEvent.KEYCODE_DPAD_CENTER)
    val ENTER = KeyUtils.keyToLong(KeyEvent.KEYCODE_ENTER)
    val NUMPAD_ENTER = KeyUtils.keyToLong(KeyEvent.KEYCODE_NUMPAD_ENTER)
    val BACK = KeyUtils.keyToLong(KeyEvent.KEYCODE_BACK)
    val ESCAPE = KeyUtils.keyToLong(KeyEvent.KEYCODE_ESCAPE)
}

/** Whether this key is the other one. */
fun Long.matches(other: Long): Boolean = this == other

/** A focus direction (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit). */
class FocusMove(@JvmField val value: Int)

/** Called with the node a focus search found (kind as R8 merged the callbacks). */
class FocusCallback(val direction: FocusMove, val kind: Int)

/** Runs an action posted to the view's handler. */
class BottomListener(private val action: () -> Unit, private val kind: Int) : Runnable {
    override fun run() = action()
}
