package app.media;

import android.os.Handler;
import android.os.Looper;

/** Player engine stand-in part: the clock, which also makes handlers. */
public class n60 {
    public q60 a(Looper looper, Handler.Callback callback) {
        return new q60(looper, callback);
    }
}
