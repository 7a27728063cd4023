package app.media;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {}

    /** One coroutine context holding both. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
