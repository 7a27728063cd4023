/*
 * Thread factory that wraps each runnable it is given in a new WorkerThread.
 */
package app.media;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new WorkerThread(runnable);
    }
}
