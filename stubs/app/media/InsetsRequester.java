package app.media;

import android.view.View;

/** androidx ViewCompat stand-in: asks for a new insets pass. */
public final class InsetsRequester {
    private InsetsRequester() {
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
