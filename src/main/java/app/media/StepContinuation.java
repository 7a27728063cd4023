/*
 * Resumes its owner's step. invokeSuspend records the result, sets the top bit of resultFlags with
 * Integer.MIN_VALUE, and calls owner.step with 0L, null and this continuation.
 */
package app.media;

public final class StepContinuation extends Continuation2 {
    public StepOwner stateHolder;
    public long delay;
    public Object result;
    public int resultFlags;
    public final StepOwner owner;

    public StepContinuation(StepOwner stepOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = stepOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.step(0L, null, this);
    }
}
