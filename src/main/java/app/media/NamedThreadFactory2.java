/*
 * Creates threads that all take the prefix as their full name, with no counter appended, and the
 * daemon flag chosen at construction.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String prefix;
    public final boolean daemon;

    public NamedThreadFactory2(String prefix, boolean daemon) {
        this.prefix = prefix;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.prefix;
        // A null prefix is caught here, when a thread is made, and not in the constructor.
        Intrinsics.checkNotNullParameter(name, "$name");
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
