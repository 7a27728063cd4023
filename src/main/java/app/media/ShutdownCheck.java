/*
 * Coroutine predicate reporting whether a ServiceState is ShutDown, finishing in one step.
 */
package app.media;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ShutdownCheck extends ContinuationBase implements Function2<Object, Object, Object> {

    public Object state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance holds the argument as its state and runs at once, so separate calls never
        // share state.
        return ((ShutdownCheck) create((ServiceState) obj, (Continuation) obj2)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShutdownCheck v = new ShutdownCheck(2, continuation);
        v.state = obj;
        return v;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Returns a boxed Boolean; any other state, null included, gives false.
        return (ServiceState) this.state == ServiceState.ShutDown;
    }

    public ShutdownCheck(int i, Continuation continuation) {
        super(i, continuation);
    }
}
