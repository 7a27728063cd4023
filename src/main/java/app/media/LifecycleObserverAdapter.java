/*
 * Connects a lifecycle registry to callbacks. start adds this adapter as an observer and stop
 * removes it, so events arrive only between those two calls. Only onStart and onRemoved act:
 * onStart passes the owner to LifecycleCallbacks.handleStart, and onRemoved calls b(null) on the
 * uA callback. The other events do nothing.
 */
package app.media;

import app.media.uA;

public final class LifecycleObserverAdapter implements LifecycleListener {
    public final GE.Lifecycle registry;
    public final uA callback;

    public LifecycleObserverAdapter(GE.Lifecycle registry, uA callback) {
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public final void start() {
        registry.addObserver(this);
    }

    @Override
    public final void stop() {
        registry.removeObserver(this);
    }

    @Override
    public final void onDestroyed(LifecycleHost owner) {

    }

    @Override
    public final void onDetached(LifecycleHost owner) {

    }

    @Override
    public final void onCreate(LifecycleHost owner) {

    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onResume(LifecycleHost owner) {

    }

    @Override
    public final void onStart(LifecycleHost owner) {
        LifecycleCallbacks.handleStart(owner);
    }

    @Override
    public final void onRemoved(LifecycleHost owner) {
        callback.b(null);
    }
}
