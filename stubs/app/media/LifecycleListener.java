package app.media;

/**
 * Image loader stand-in: a request's tie to its lifecycle. start adds it to the lifecycle and stop
 * takes it off; the lifecycle steps are the observer's.
 */
public interface LifecycleListener {
    void start();

    void stop();

    void onCreate(LifecycleHost owner);

    void onStart(LifecycleHost owner);

    void onResume(LifecycleHost owner);

    void onPause();

    void onDetached(LifecycleHost owner);

    void onDestroyed(LifecycleHost owner);

    void onRemoved(LifecycleHost owner);
}
