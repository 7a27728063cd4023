/*
 * A continuation frame that saves the resumed value and re-enters FxRunner.runSuspend with the
 * same owner and this frame.
 */
package app.media;

public final class FxSuspendingContinuation extends Continuation2 {
    public final FxRunner owner;
    public FxRunner scope;
    public Object result;
    public int label;

    public FxSuspendingContinuation(FxRunner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object receiver) {
        this.result = receiver;
        // Sets the sign bit of label and keeps its lower bits before control goes back into
        // runSuspend.
        this.label = this.label | Integer.MIN_VALUE;
        return FxRunner.runSuspend(this.owner, this);
    }
}
