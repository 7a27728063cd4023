/*
 * Continuation state passed to SuspendBody.run: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and re-enters the body with this same object.
 */
package app.media;

public final class ContinuationState3 extends Continuation2 {
    public SuspendBody delegate;
    public LocalState local;
    public int label;
    public Object result;
    public final SuspendBody body;

    public ContinuationState3(SuspendBody suspendBody, Continuation2 continuation2) {
        super(continuation2);
        this.body = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.run(this);
    }
}
