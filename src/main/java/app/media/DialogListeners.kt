package app.media

import android.content.DialogInterface

/** Dialog button listeners. */
class DialogListeners {
    companion object Companion : DialogListenersCompanion()
}

open class DialogListenersCompanion

/** Runs [action] when the button is pressed. */
class DialogClickListener(private val action: Action) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action.invoke()
    }
}
