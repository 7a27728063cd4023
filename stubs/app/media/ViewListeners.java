package app.media;

import android.view.View;

/** androidx ViewCompat stand-in: gives a view its accessibility delegate. */
public final class ViewListeners {
    private ViewListeners() {
    }

    public static void register(View view, AccessibilityDelegateBase delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.platformDelegate);
    }
}
