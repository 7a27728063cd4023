/*
 * Continuation for the repository's fetchCategories suspend call, keeping the resume result, the
 * state label and a saved repository across suspension.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public XtreamRepository source;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public SuspendContinuation(XtreamRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so fetchCategories can tell that this continuation
        // is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCategories(null, this);
    }
}
