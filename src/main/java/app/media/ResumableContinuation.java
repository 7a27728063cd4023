package app.media;

public final class ResumableContinuation extends Lg {
    public Object result;
    public FrameGate state;
    public Object sentinel;
    public int label;
    public final B40 owner;

    public ResumableContinuation(B40 playerHandler, Lg continuation) {
        super(continuation);
        this.owner = playerHandler;
    }

    @Override
    public final Object k(Object obj) {
        this.sentinel = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
