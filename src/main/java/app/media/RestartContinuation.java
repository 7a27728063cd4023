/*
 * Resumption state for a suspended XtreamRepository.getVodInfo call: invokeSuspend stores the
 * resumed result, sets the sign bit of label, and re-enters getVodInfo with a null argument and
 * this object.
 */
package app.media;

public final class RestartContinuation extends Continuation2 {
    public Session2 context;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RestartContinuation(XtreamRepository xtreamRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = xtreamRepository;
    }

    @Override // app.media.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE leaves the low bits of label unchanged and only sets the top
        // bit.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getVodInfo(null, this);
    }
}
