package app.media;

/** A state that holds a value and whether one has been set. */
public class SnapshotState {
    public boolean set;
    public Object value;

    public Object getValue() {
        return value;
    }
}
