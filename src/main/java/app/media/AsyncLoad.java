/*
 * Runs one loader call as a resumable coroutine: label 0 starts the call, a later resume brings
 * its result, and the state ends as AsyncSuccess for a non-null value, else AsyncEmpty.
 */
package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine of one Effects.rememberAsync load: it runs the loader (a suspend function of no
 * arguments) and puts its outcome in the state.
 */
final class AsyncLoad extends EffectLambda {
    private final Ls loader;
    private final MutableState state;
    private int label;

    AsyncLoad(Ls loader, MutableState state, Continuation completion) {
        super(completion);
        this.loader = loader;
        this.state = state;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        // The new instance shares the loader and state but starts again at label 0.
        return new AsyncLoad(loader, state, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object value;
        try {
            if (label == 0) {
                label = 1;
                value = loader.a(this);
                // A suspended loader returns the marker; the coroutine later resumes here with
                // label 1.
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            } else {
                ResultKt.throwOnFailure(result);
                value = result;
            }
        } catch (java.util.concurrent.CancellationException cancelled) {
            throw cancelled;
        } catch (Exception failed) {
            value = null;
        }
        state.setValue(value == null ? AsyncEmpty.INSTANCE : new AsyncSuccess(value));
        return Unit.INSTANCE;
    }
}
