/*
 * Resumes a suspended call on its owner. invokeSuspend stores the incoming result and ORs
 * Integer.MIN_VALUE into resultFlags, so flags 0 become 0x80000000. It then calls owner.a with
 * this continuation.
 */
package app.media;

public final class ResumeContinuation2 extends Continuation2 {
    public SuspendFunctionOwner stateHolder;
    public ResultHolder pendingResult;
    public Object previousResult;
    public Object result;
    public int resultFlags;
    public final SuspendFunctionOwner owner;

    public ResumeContinuation2(SuspendFunctionOwner rx, Continuation2 continuation2) {
        super(continuation2);
        this.owner = rx;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
