package app.media;

import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Player engine stand-in part: the analytics listeners. An event is sent to each listener with its
 * flag; the iteration-finished event is kept for when events are batched (they are not here).
 */
public final class lF {
    /** One analytics listener. */
    public interface Listener {
        void onEvent(int eventFlag, iF event);
    }

    public final n60 a;
    public final CopyOnWriteArraySet<Listener> d;
    public final Looper looper;
    public final Object iterationFinished;
    public final boolean i;

    public lF(Looper looper, n60 clock, IntEvent iterationFinished) {
        this(new CopyOnWriteArraySet<>(), looper, clock, iterationFinished, true);
    }

    public lF(CopyOnWriteArraySet listeners, Looper looper, n60 clock, Object iterationFinished, boolean throwsWhenUsingWrongThread) {
        this.d = listeners;
        this.looper = looper;
        this.a = clock;
        this.iterationFinished = iterationFinished;
        this.i = throwsWhenUsingWrongThread;
    }

    public void e(int eventFlag, iF event) {
        for (Listener listener : d) {
            listener.onEvent(eventFlag, event);
        }
    }
}
