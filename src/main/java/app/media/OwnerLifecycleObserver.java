package app.media;

/** Told when it is tied to a lifecycle owner and when it is let go. */
public interface OwnerLifecycleObserver {
    void onOwnerAttached(LifecycleHost owner);

    void onOwnerDetached(LifecycleHost owner);
}
