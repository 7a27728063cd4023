/*
 * Holds the suspended state of XtreamRepository.getLiveStreams; on resume it stores the result and
 * re-enters that method with itself.
 */
package app.media;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends Continuation2 {
    public XtreamRepository repository;
    public Object result;
    public int label;
    public final XtreamRepository this$0;

    public ResultContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so getLiveStreams reuses it
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLiveStreams(null, this);
    }
}
