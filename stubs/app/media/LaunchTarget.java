package app.media;

import java.util.ArrayList;

/**
 * The back-press dispatcher under its shortened name: the callback added last handles a back
 * press (launch); with none added, the fallback runs (the activity's own back behaviour).
 */
public final class LaunchTarget {
    private final Object fallback;
    private final ArrayList<Object> callbacks = new ArrayList<>();

    public LaunchTarget(Object fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Object owner, Object callback) {
        callbacks.add(callback);
        if (callback instanceof Pointer) {
            ((Pointer) callback).removal = () -> callbacks.remove(callback);
        }
    }

    public void launch() {
        ContentLambda.call0(callbacks.isEmpty() ? fallback : callbacks.get(callbacks.size() - 1));
    }
}
