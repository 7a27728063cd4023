package app.media;

/** A job as its state objects see it: the job itself, and whether it has completed. */
public abstract class AbstractJob {
    public abstract AbstractJob getJob();

    public abstract boolean isCompleted();
}
