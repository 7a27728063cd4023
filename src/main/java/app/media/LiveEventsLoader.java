package app.media;

import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect of HomeContent2.HomeRows that keeps today's live events: with the shelf off there are
 * none; on, the cached events.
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
        ResultKt.throwOnFailure(result);
        List cached = ContentRepository2.getCachedEvents();
        events.setValue(!liveToday || cached == null ? Collections.emptyList() : cached);
        return Unit.INSTANCE;
    }
}
