package app.media;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** androidx activity stand-in: the executor an activity reports itself fully drawn through, on the main looper. */
public final class HostLifecycle implements Executor {
    @Override
    public void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
