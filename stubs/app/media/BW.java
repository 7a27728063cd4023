package app.media;

import android.os.Handler;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

/** androidx.core stand-in: runs c and posts its result to d on f's thread (null when c throws). */
public final class BW implements Runnable {
    public Callable c;
    public Consumer d;
    public Handler f;

    @Override
    public void run() {
        Object result;
        try {
            result = c.call();
        } catch (Exception e) {
            result = null;
        }
        Object value = result;
        Consumer consumer = d;
        f.post(() -> consumer.accept(value));
    }
}
