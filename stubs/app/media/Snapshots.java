package app.media;

/** Compose runtime stand-in: the one global snapshot. A state write schedules recomposition. */
public final class Snapshots {
    public static final Object lock = new Object();

    private Snapshots() {
    }

    /** A state's value changed: the content composes again on the main looper. */
    public static void changed(Object state) {
        ComposeHostView.scheduleRecompose();
    }
}
