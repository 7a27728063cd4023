/*
 * Pairs two VelocityTrackers with a mutable long version field.
 */
package app.media;

public final class TwoSlotState {
    public final VelocityTracker first  = new VelocityTracker();
    public final VelocityTracker second = new VelocityTracker();
    public long                   version;
}
