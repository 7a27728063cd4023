/*
 * Resume state for a suspending call on SuspendTarget.run: it stores the result, sets the label's
 * sign bit and re-enters run with both arguments zero.
 */
package app.media;

public final class ChainedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendTarget owner;

    public ChainedContinuation(SuspendTarget owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0L, 0L, this);
    }
}
