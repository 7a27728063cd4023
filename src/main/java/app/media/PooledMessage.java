package app.media;

import android.os.Message;

/**
 * A handler message in a reusable wrapper; sending it puts the wrapper back in the shared pool.
 */
public final class PooledMessage {
    public Message message;

    public final void sendToTarget() {
        message.sendToTarget();
        message = null;
        synchronized (HandlerWrapper.messagePool) {
            if (HandlerWrapper.messagePool.size() < 50) {
                HandlerWrapper.messagePool.add(this);
            }
        }
    }
}
