package app.media;

/** Compose runtime stand-in: the one global snapshot. A state write schedules recomposition. */
public final class Snapshots {
    public static final Object lock = new Object();

    private Snapshots() {
    }

    /** A snapshot must be open (not applied, not disposed) to be applied. */
    public static void validateOpen(BaseSnapshot snapshot) {
        if (snapshot.applied || snapshot.disposed) {
            throw new IllegalStateException("Unsupported operation on a snapshot that has been applied or disposed");
        }
    }

    /** The merged values of states both snapshots wrote: states hold no per-snapshot records here, so there are none. */
    public static java.util.HashMap optimisticMerges(BaseSnapshot parent, BaseSnapshot child, BitmapSource invalid) {
        return null;
    }

    /** A state's value changed: the apply observers are told, and the content composes again on the main looper. */
    public static void changed(Object state) {
        ApplyObservers.applied(state);
        ComposeHostView.scheduleRecompose();
    }
}
