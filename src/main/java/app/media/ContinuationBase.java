package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Base of the decompiled suspend lambdas and continuations: the real SuspendLambda. A subclass
 * makes its fresh copy with create(Object, Continuation) or create(Object, Jg). As a real
 * Function2 it can be handed to launch, withContext and the other kotlinx builders.
 */
public abstract class ContinuationBase extends SuspendLambda implements Jg, Function2<Object, Object, Object> {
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

    /** Runs a fresh copy on the receiver until it first suspends or ends. */
    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ContinuationBase) (Object) create(receiver, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
