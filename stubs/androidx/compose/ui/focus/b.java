// Compose stand-in: a focus owner node; b runs when its target d is inactive (see FocusTask kind 3).
package androidx.compose.ui.focus;

import app.media.Action;
import app.media.Br;

public final class b {
    public final Br d;
    public final Action b;

    public b(Br d, Action b) {
        this.d = d;
        this.b = b;
    }
}
