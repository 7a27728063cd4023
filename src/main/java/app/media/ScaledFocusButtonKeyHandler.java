/*
 * Consumes the menu key for a scaled focus button and runs its press action, letting every other
 * key through unhandled.
 */
package app.media;

import android.view.KeyEvent;

/**
 * Key handler of UiComponents.ScaledFocusButton: the menu key runs onKeyPress and is consumed.
 */
public final class ScaledFocusButtonKeyHandler implements UnaryCallback {
    public final Action onKeyPress;
    public final int kind;

    public ScaledFocusButtonKeyHandler(Action onKeyPress, int kind) {
        this.onKeyPress = onKeyPress;
        this.kind = kind;
    }

    @Override
    public Object a(Object event) {
        KeyEvent key = (KeyEvent) event;
        if (key.getKeyCode() != KeyEvent.KEYCODE_MENU) {
            return Boolean.FALSE;
        }
        // Down and up of the menu key are both consumed; only the down event runs the action.
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            onKeyPress.invoke();
        }
        return Boolean.TRUE;
    }
}
