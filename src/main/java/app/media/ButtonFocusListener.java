/*
 * Scales the held button, not the view passed in, up to 1.08 on focus and back to 1.0 on focus
 * loss, over 120 ms.
 */
package app.media;

import android.view.View;

/** Enlarges a trailer button slightly while it has focus. */
public final class ButtonFocusListener implements View.OnFocusChangeListener {
    public final View button;

    public ButtonFocusListener(View button) {
        this.button = button;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.08f : 1.0f;
        button.animate().scaleX(scale).scaleY(scale).setDuration(120L).start();
    }
}
