package app.media;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/** OkHttp's check of a timeout in seconds, giving it in milliseconds. */
public final class TimeoutUtil {
    private TimeoutUtil() {
    }

    public static int checkDuration(String name, long seconds) {
        return Util.checkDuration(name, seconds, TimeUnit.SECONDS);
    }
}
