/*
 * Keeps a time state current to the minute. It sleeps until the next minute boundary, stores a
 * fresh Date, and loops forever.
 */
package app.media;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Effect of HomeScreen.Clock: at the start of each minute the clock's time becomes now.
 */
public final class ClockTickEffect extends EffectLambda {
    public final MutableState timeState;
    private int label;

    public ClockTickEffect(MutableState timeState, Continuation completion) {
        super(completion);
        this.timeState = timeState;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new ClockTickEffect(timeState, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 means this call is a resume after a delay, so the minute has turned and the time
        // is set before waiting again.
        if (label == 1) {
            timeState.setValue(new Date());
        }
        label = 1;
        while (true) {
            // At 12.5 s into a minute (remainder 12500) it waits 47500 ms. Exactly on a boundary
            // it waits a full 60000.
            long untilNextMinute = 60_000L - System.currentTimeMillis() % 60_000L;
            if (kotlinx.coroutines.DelayKt.delay(untilNextMinute, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            timeState.setValue(new Date());
        }
    }
}
