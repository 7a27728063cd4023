/*
 * Plain mutable holder for a callback, a dispatcher, a tracker, a value and two flags.
 */
package app.media;

public final class SlotState {
    public BinaryOperation callback;
    public SessionListener dispatcher;
    public boolean isActive;
    public boolean isPending;
    public PrefToggle tracker;
    public Object value;
}
