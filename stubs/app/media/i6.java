package app.media;

import android.os.Handler;
import android.provider.FontsContract;

/** androidx.core stand-in: a font request's callback told on a handler's thread (CallbackWithHandler). */
public final class i6 {
    private final iT callback;
    private final Handler handler;

    public i6(iT callback, int kind, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /** Tells the callback of the result: the typeface, or why there is none (no result: the load failed). */
    public void C(ds result) {
        if (result != null && result.b == 0) {
            handler.post(new ja(callback, 0, result.a));
        } else {
            int reason = result == null ? FontsContract.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : result.b;
            handler.post(() -> callback.onTypefaceRequestFailed(reason));
        }
    }
}
