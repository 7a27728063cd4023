package app.media;

import android.view.View;
import android.view.WindowInsets;

/**
 * androidx ViewCompat stand-in, below API 30: insets go first to a view's compat inset-animation
 * callback. No view here has one, so there is nothing to call.
 */
public final class LegacyInsets {
    private LegacyInsets() {
    }

    public static void dispatch(WindowInsets insets, View view) {
    }
}
