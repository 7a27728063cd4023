package app.media

import android.view.KeyEvent
import android.view.View

/** Hands this view's key events to [listener] as (key code, event); its result says whether the key was used. */
fun View.setOnEnterListener(listener: (Int, KeyEvent) -> Boolean) {
    setOnKeyListener { _, code, event -> listener(code, event) }
}
