/*
 * Wraps an Android Handler and forwards posts, sends and message removals to it. It hands out
 * PooledMessage holders from one static list that all instances share.
 */
package app.media;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerWrapper {
    /**
     * The pool starts with capacity 50, and every access synchronizes on the list itself.
     */
    public static final ArrayList messagePool = new ArrayList(50);
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage acquireMessage() {
        PooledMessage pooledMessage;
        ArrayList arrayList = messagePool;
        synchronized (arrayList) {
            // An empty pool yields a new holder; otherwise the last holder is taken, because
            // removal from the end of an ArrayList does not shift the other elements.
            if (arrayList.isEmpty()) {
                pooledMessage = new PooledMessage();
            } else {
                pooledMessage = (PooledMessage) arrayList.remove(arrayList.size() - 1);
            }
        }
        return pooledMessage;
    }

    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage acquireMessage = acquireMessage();
        // The holder's message field is replaced with a new Message from the wrapped handler,
        // carrying the given code and object.
        acquireMessage.message = this.handler.obtainMessage(i, obj);
        return acquireMessage;
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    public final void removeMessages(int what) {
        // A what of 0 fails the Closeables.require check before removeMessages is reached.
        Closeables.require(what != 0);
        this.handler.removeMessages(what);
    }

    public final boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }
}
