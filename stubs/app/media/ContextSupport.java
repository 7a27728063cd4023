package app.media;

import android.app.Activity;

/** androidx activity stand-in: makes the saved-state registry an activity keeps its state providers in. */
public final class ContextSupport {
    private ContextSupport() {
    }

    public static SavedStateRegistry createFor(Activity owner) {
        return new SavedStateRegistry();
    }
}
