package app.media;

/** A queued input buffer: the mode it was made with, its flags and the time it is due at. */
public abstract class Schedulable {
    public final int mode;
    public int flags;
    public long timestamp;

    public Schedulable(int mode) {
        this.mode = mode;
    }

    public final boolean isFlagSet(int flag) {
        return (this.flags & flag) == flag;
    }
}
