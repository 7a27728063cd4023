// Compose stand-in: marks a view's importance for content capture.
package app.media;

import android.view.View;

public final class ViewImportance {
    private ViewImportance() {
    }

    public static void markImportant(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
