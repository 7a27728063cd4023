// Compose stand-in: one animated value of an infinite transition; g is its state.
// With no frames here, its animation (job) is kept as data.
package app.media;

public final class mz {
    public final ValueState g;
    /** The initial and target values, the animation between them, the value type's converter and the transition it runs in. */
    public Number start;
    public Number end;
    public RangeJob job;
    public Object owner;
    public yH sink;
    /** Finished, and to start on the next frame. */
    public boolean pending;
    public boolean dirty;

    public mz(ValueState g) {
        this.g = g;
    }
}
