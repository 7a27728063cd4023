package app.media;

public final class SuspendContinuation2 extends Continuation2 {
    public Object result;
    public final TmdbRows this$0;

    public int label;
    public Object p0;
    public Object p1;

    public SuspendContinuation2(TmdbRows tmdbRows, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = tmdbRows;
    }

    /**
     * Stores the resumed value in p1, sets label's top bit while keeping its lower bits, and
     * re-enters load with this continuation.
     */
    @Override // app.media.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.p1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}
