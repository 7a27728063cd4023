package app.media;

/** Compose runtime stand-in: a two-axis velocity tracker, one tracker per axis. */
public final class Qc0 {
    public final VelocityTracker x = new VelocityTracker();
    public final VelocityTracker y = new VelocityTracker();
}
