package app.media;

import android.content.Context;

/** The application context, for code that runs outside any screen. */
public final class ContextHolder {
    public static volatile Context appContext;
    /** The context a flow collector was started in (read by DispatchFunction's emission check). */
    public kotlin.coroutines.CoroutineContext interceptor;
    /** The context of an image request's options (read by UriCacheKeyer). */
    public Context context;

    private ContextHolder() {
    }
}
