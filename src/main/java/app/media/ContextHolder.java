package app.media;

import android.content.Context;

/** The application context, for code that runs outside any screen. */
public final class ContextHolder {
    public static volatile Context appContext;

    private ContextHolder() {
    }
}
