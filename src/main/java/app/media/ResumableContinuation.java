/*
 * Saves the suspended state of TmdbRows.loadRows. k stores the result, sets the top bit of label,
 * and calls loadRows again with itself.
 */
package app.media;

public final class ResumableContinuation extends Lg {
    public Object result;
    public FrameGate state;
    public Object sentinel;
    public int label;
    public final TmdbRows owner;

    public ResumableContinuation(TmdbRows playerHandler, Lg continuation) {
        super(continuation);
        this.owner = playerHandler;
    }

    @Override
    public final Object k(Object obj) {
        this.sentinel = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRows(null, this);
    }
}
