/*
 * Coroutine body that, when run, sets the DensityDelegate's active flag and then calls
 * unlock(null) on its gate, completing without suspending. invoke builds a fresh instance bound to
 * the same controller through create and runs invokeSuspend with UnitObject.INSTANCE.
 */
package app.media;

import app.media.Jg;
import app.media.jJ;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateJob extends ContinuationBase implements BinaryOperation {
    public final DensityDelegate controller;

    public ResetStateJob(DensityDelegate densityDelegate, Jg continuation) {
        super(2, continuation);
        this.controller = densityDelegate;
    }

    @Override
    public final Object invoke(Object e, Object continuation) {
        // The first argument is cast to CoroutineScope even though create ignores it, so a
        // non-scope argument throws ClassCastException.
        return ((ResetStateJob) create((CoroutineScope) e, (Jg) continuation)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Jg create(Object obj, Jg continuation) {
        return new ResetStateJob(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        jJ.s(obj);
        DensityDelegate densityDelegate = this.controller;
        // active is written before the gate is unlocked, so the flag is already true by the time
        // unlock is called.
        densityDelegate.active = true;
        densityDelegate.gate.unlock(null);
        return UnitObject.INSTANCE;
    }
}
