package app.media;

import okhttp3.internal.platform.Platform;

public final class LogPlatform {
    private LogPlatform() {
    }

    /** Logs through OkHttp's platform logger; level 4 is a warning, 5 a plain message. */
    public static void log(String message, int level, Throwable t) {
        Platform.Companion.get().log(message, level, t);
    }
}
