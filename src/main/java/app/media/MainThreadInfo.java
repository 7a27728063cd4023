/*
 * Reads the main looper thread's id once at class load and keeps -1 if reading it throws.
 */
package app.media;

import android.os.Looper;

import app.media.gA;

public abstract class MainThreadInfo {
    public static final long mainThreadId;
    public static final int defaultFlag = 0;

    static {
        gA.q0(() -> MainDispatcher.INSTANCE);
        long j = -1;
        try {
            j = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
        }
        mainThreadId = j;
    }
}
