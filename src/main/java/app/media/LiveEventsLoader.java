package app.media;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Effect of HomeContent2.HomeRows that keeps today's live events: with the shelf off there are
 * none; on, those ContentRepository2 loads from the sports channels' guide. A failed load keeps
 * the events shown.
 */
public final class LiveEventsLoader extends EffectLambda {
    public final boolean liveToday;
    public final String accountId;
    public final MutableState events;

    public LiveEventsLoader(boolean liveToday, String accountId, MutableState events, Continuation completion) {
        super(completion);
        this.liveToday = liveToday;
        this.accountId = accountId;
        this.events = events;
    }

    @Override
    protected EffectLambda copy(Continuation<?> completion) {
        return new LiveEventsLoader(liveToday, accountId, events, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (!liveToday) {
            events.setValue(Collections.emptyList());
            return Unit.INSTANCE;
        }
        Object sports = callOnce(result, continuation -> ContentRepository2.INSTANCE.loadSports((Continuation) continuation));
        if (sports == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return sports;
        }
        if (sports != null) {
            events.setValue(((ContentRepository2.Sports) sports).events);
        }
        return Unit.INSTANCE;
    }
}
