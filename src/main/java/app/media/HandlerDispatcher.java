/*
 * Posts messages and notifications to a Handler wrapped in TaggedRunnable instances. Each path
 * uses its own tag: 1 when $arity is 0, 18 for other message values, and 17 for notifications.
 */
package app.media;

import android.os.Handler;

public final class HandlerDispatcher {
    public final int $arity;
    public final Callback listener;
    public final Handler mHandler;

    public HandlerDispatcher(Handler handler, Callback callback, int i) {
        this.$arity = i;
        this.mHandler = handler;
        this.listener = callback;
    }

    private final void postMessage(Message message) {
        // Synchronizes on the message before handing it to the handler thread.
        synchronized (message) {
        }
        Handler handler = this.mHandler;
        // With no handler the message is dropped without any error.
        if (handler != null) {
            handler.post(new TaggedRunnable(this, 1, message));
        }
    }

    public final void dispatch(Message message) {
        // Case 0 reuses postMessage; any other value repeats the same steps but posts with tag 18.
        switch (this.$arity) {
            case 0:
                postMessage(message);
                return;
            default:
                synchronized (message) {
                }
                Handler handler = this.mHandler;
                if (handler != null) {
                    handler.post(new TaggedRunnable(this, 18, message));
                    return;
                }
                return;
        }
    }

    public void notifyEvent(Notification notification) {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.post(new TaggedRunnable(this, 17, notification));
        }
    }
}
