package app.media;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Compose UI stand-in: the main-thread dispatcher. Its tasks run from the handler, or at the next
 * frame if that comes first. f the choreographer, g the handler, i the lock, o the frame callbacks
 * waiting and p a spare list, t whether a frame is asked for.
 */
public final class B3 extends CoroutineDispatcher {
    public final Choreographer f;
    public final Handler g;
    public final Object i = new Object();
    public ArrayList o = new ArrayList();
    public ArrayList p = new ArrayList();
    public boolean t;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean tasksScheduled;
    private final FrameCallbackDispatcher callback = new FrameCallbackDispatcher(this);

    public B3(Choreographer choreographer, Handler handler) {
        this.f = choreographer;
        this.g = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (i) {
            tasks.addLast(block);
            if (!tasksScheduled) {
                tasksScheduled = true;
                g.post(callback);
                if (!t) {
                    t = true;
                    f.postFrameCallback(callback);
                }
            }
        }
    }

    /** Runs the queued tasks, and those they queue, until none is left. */
    public static void H(B3 dispatcher) {
        while (true) {
            Runnable task;
            synchronized (dispatcher.i) {
                task = dispatcher.tasks.pollFirst();
                if (task == null) {
                    dispatcher.tasksScheduled = false;
                    return;
                }
            }
            task.run();
        }
    }
}
