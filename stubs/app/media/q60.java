package app.media;

import android.os.Handler;
import android.os.Looper;

/** Player engine stand-in part: a handler on a looper. */
public final class q60 {
    public final Handler handler;

    public q60(Looper looper, Handler.Callback callback) {
        this.handler = new Handler(looper, callback);
    }
}
