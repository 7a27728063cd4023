package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Base of the screens' effect blocks: a suspend lambda of the effect's scope, started by f (or
 * invoke) on a copy made by create, as the Kotlin compiler does.
 */
public abstract class EffectLambda extends SuspendLambda implements Ns, Function2<Object, Object, Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected EffectLambda(Continuation completion) {
        super(2, completion);
    }

    private int step;

    /**
     * Runs call, a suspend function given this block as its continuation, once: its value, or
     * COROUTINE_SUSPENDED while it runs (invokeSuspend is then entered again with its outcome).
     * A failure other than cancellation gives null.
     */
    protected final Object callOnce(Object result, Ls call) {
        try {
            if (step == 0) {
                step = 1;
                return call.a(this);
            }
            ResultKt.throwOnFailure(result);
            return result;
        } catch (java.util.concurrent.CancellationException cancelled) {
            throw cancelled;
        } catch (Exception failed) {
            return null;
        }
    }

    /** A fresh copy of this block that resumes completion. */
    protected abstract EffectLambda copy(Continuation<?> completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) copy(completion);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return copy((Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return f(scope, completion);
    }
}
