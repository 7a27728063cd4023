package app.media;

/**
 * A thread of the app's worker pools, running the runnable it was made for.
 */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable) {
        super(runnable);
    }
}
