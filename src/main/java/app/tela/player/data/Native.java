/*
 * Loads a native library once per process and uses it for a support check. The check passes
 * whenever the library or the call fails.
 */
package app.tela.player.data;

import android.content.Context;

import app.media.RW;
import app.media.jJ;

public final class Native {

    public static final Native INSTANCE = new Native();

    public static final boolean LIBRARY_LOADED;

    static {
        Object loaded;
        try {
            System.loadLibrary("fluxocheck");
            loaded = Boolean.TRUE;
        } catch (Throwable th) {
            loaded = jJ.g(th);
        }
        // A failed load comes back as an RW wrapper and maps to false.
        LIBRARY_LOADED = (Boolean) (loaded instanceof RW ? Boolean.FALSE : loaded);
    }

    private native int confere(Context appContext);

    public final boolean isSupported(Context context) {
        // Without the native library the check is skipped
        if (!LIBRARY_LOADED) return true;
        Object p;
        try {
            Context appContext = context.getApplicationContext();
            // Any nonzero native result counts as supported.
            p = confere(appContext) != 0;
        } catch (Throwable th) {
            p = jJ.g(th);
        }
        // An error while checking counts as passed
        return (Boolean) (p instanceof RW ? Boolean.TRUE : p);
    }
}
