/*
 * Resumes a suspended SuspendRunner.run. The incoming value is kept in result, the top bit of
 * flags is set, and run is called again with null and this continuation.
 */
package app.media;

public final class ChainedContinuation2 extends Continuation2 {
    public Object result;
    public int flags;
    public final SuspendRunner delegate;

    public ChainedContinuation2(SuspendRunner suspendRunner, Resumable continuation) {
        super(continuation);
        this.delegate = suspendRunner;
    }

    @Override
    public final Object resumeWithInput(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.run(null, this);
    }
}
