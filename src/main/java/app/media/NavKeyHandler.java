/*
 * Handles a key event on the rail and returns whether it was consumed.
 */
package app.media;

import android.view.KeyEvent;

import java.util.List;

/**
 * Key handler of the rail: right leaves the rail for the content (onInteract); up and down move
 * between the rail's items, and stop at its ends.
 */
public final class NavKeyHandler implements Ls {
    public final Action onInteract;
    public final List tabs;
    public final MutableIntState selectedIndex;
    public final List requesters;

    public NavKeyHandler(Action onInteract, List tabs, EP selectedIndex, List requesters) {
        this.onInteract = onInteract;
        this.tabs = tabs;
        this.selectedIndex = (MutableIntState) selectedIndex;
        this.requesters = requesters;
    }

    @Override
    public Object a(Object event) {
        KeyEvent key = (KeyEvent) event;
        int step;
        // Right is consumed on both press and release but acts only on the press. Keys other than
        // right, up and down return false, so they pass on.
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (key.getAction() == KeyEvent.ACTION_DOWN) {
                    onInteract.invoke();
                }
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_UP:
                step = -1;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                step = 1;
                break;
            default:
                return Boolean.FALSE;
        }
        // Focuses the neighbouring item's requester, which must sit at the same index as its tab.
        // At index 0, up gives -1, so nothing is focused but the key is still consumed and focus
        // stays put.
        int next = selectedIndex.getIntValue() + step;
        if (key.getAction() == KeyEvent.ACTION_DOWN && next >= 0 && next < tabs.size()) {
            ((FocusRequester) requesters.get(next)).requestFocus();
        }
        return Boolean.TRUE;
    }
}
