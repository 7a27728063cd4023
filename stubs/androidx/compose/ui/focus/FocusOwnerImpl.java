// Compose UI stand-in: the host view's focus owner. Focus moves in tree order (ComposeHostView):
// directions 1 (next), 4 (right) and 6 (down) step forward, 2 (previous), 3 (left) and 5 (up)
// back; 7 (enter) and 8 (exit) move nothing.
package androidx.compose.ui.focus;

import app.media.ComposeHostView;
import app.media.FocusCallback;

public final class FocusOwnerImpl {
    private final ComposeHostView host;

    public FocusOwnerImpl(ComposeHostView host) {
        this.host = host;
    }

    /** Moves focus in the direction; whether it moved. */
    public Boolean c(int direction, Object previouslyFocusedRect, FocusCallback onFound) {
        int step = direction == 1 || direction == 4 || direction == 6 ? 1 : direction == 2 || direction == 3 || direction == 5 ? -1 : 0;
        return step != 0 && host.moveFocus(step);
    }

    /** Clears focus; whether anything was focused. */
    public boolean a(int direction, boolean force, boolean refreshFocusEvents) {
        return host.clearFocusedNode();
    }
}
