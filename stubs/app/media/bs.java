package app.media;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * androidx.core stand-in: what a font fetch's result goes to. Kind 0 hands it to a callback (an
 * i6); kind 1 hands it to every reply waiting for the key, and ends that key's wait.
 */
public final class bs implements Consumer<ds> {
    private final Object target;
    private final int kind;

    public bs(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(ds result) {
        if (kind == 0) {
            ((i6) target).C(result);
            return;
        }
        ArrayList replies;
        synchronized (es.c) {
            replies = (ArrayList) es.d.remove(target);
        }
        if (replies != null) {
            for (Object reply : replies) {
                ((bs) reply).accept(result);
            }
        }
    }
}
