package app.media;

/** Told as its owner's lifecycle moves; each step does nothing unless overridden. */
public interface LifecycleCallbacks {
    default void onCreate(LifecycleHost owner) {
    }

    /** The start step's own part, which observers that override onStart hand on to: nothing. */
    static void handleStart(LifecycleHost owner) {
    }

    default void onResume(LifecycleHost owner) {
    }

    default void onPause(LifecycleHost owner) {
    }

    default void onDestroy(LifecycleHost owner) {
    }

    default void onOwnerDetached(LifecycleHost owner) {
    }
}
