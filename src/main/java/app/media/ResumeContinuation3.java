/*
 * Continuation that stores the resumed result in INSTANCE, sets the sign bit of MAX_SIZE and
 * re-enters starter.start with itself as the continuation.
 */
package app.media;

public final class ResumeContinuation3 extends Continuation2 {
    public Object INSTANCE;
    public int MAX_SIZE;
    public final CoroutineStarter starter;

    public ResumeContinuation3(CoroutineStarter coroutineStarter, CallerContinuation jg) {
        super(jg);
        this.starter = coroutineStarter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.INSTANCE = result;
        this.MAX_SIZE |= Integer.MIN_VALUE;
        return this.starter.start(null, this);
    }
}
