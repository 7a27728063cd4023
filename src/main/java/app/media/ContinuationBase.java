package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the decompiled suspend lambdas and continuations: the real SuspendLambda. A subclass
 * makes its fresh copy with create(Object, Continuation) or create(Object, Jg).
 */
public abstract class ContinuationBase extends SuspendLambda implements Jg {
    @SuppressWarnings("unchecked")
    public ContinuationBase(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public ContinuationBase(Continuation<?> completion) {
        this(0, completion);
    }

    public Jg create(Object value, Jg completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, Jg.of(completion));
    }
}
