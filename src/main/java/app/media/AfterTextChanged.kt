package app.media

import android.text.Editable
import android.widget.TextView

/** Runs [action] with the text after each change of this view's text. */
fun TextView.afterTextChanged(action: (Editable?) -> Unit) {
    Closeables.addTextChangedListener(this, action)
}
